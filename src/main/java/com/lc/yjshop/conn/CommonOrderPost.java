/*
 * Posts to common_order/number and maps the whole response JSON onto an Info bean with JsonUtil.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("common_order/number")
public class CommonOrderPost extends BaseAsyPost<Info> {

    public CommonOrderPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            Info info = JsonUtil.parseJsonToBean(object.toString(),Info.class) ;
            return info;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
