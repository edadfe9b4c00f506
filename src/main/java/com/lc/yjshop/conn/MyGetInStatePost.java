/*
 * Deserialises the whole getInState reply with Gson into MyStateModel, without calling
 * super.parser; Gson errors propagate out of parser.
 */
package com.lc.yjshop.conn;

import com.google.gson.Gson;
import com.lc.yjshop.entity.MyStateModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/getInState")
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {


    public MyGetInStatePost(AsyCallBack<MyStateModel> back) {
        super(back);
    }

    @Override
    protected MyStateModel parser(JSONObject o) throws Exception {
        Gson gson = new Gson();
        MyStateModel info = gson.fromJson(o.toString(), MyStateModel.class);
        return info;
    }

}
