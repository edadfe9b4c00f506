/*
 * Fetches the customer-service phone number. Unlike most sibling requests, the parser always
 * returns an Info whatever the code, so callers must check code themselves; phone stays null when
 * the reply has no result object.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 客服热线
 */
@HttpInlet("setting/hotline")
public class ServiceHotlineGet extends BaseAsyPost<ServiceHotlineGet.Info> {

    public ServiceHotlineGet(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String phone;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (result != null) {
            info.phone = result.optString("phone");
        }
        return info;
    }
}
