/*
 * Builds the request object for the my/myWallet endpoint. It maps the whole JSON response onto a
 * MyMywalletModle with JsonUtil, without checking the code field and without calling super.parser
 * first.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.MyMywalletModle;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "my/myWallet")
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {




    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> callBack) {
        super(callBack);
    }



    @Override
    protected MyMywalletModle parser(JSONObject jsonObject) throws Exception {

        // The full response object, not a nested result, is serialized back to text and bound, so
        // the model's fields must match top-level keys.
        MyMywalletModle myMywalletModle= JsonUtil.parseJsonToBean(jsonObject.toString(), MyMywalletModle.class);

        return myMywalletModle;
    }
}
