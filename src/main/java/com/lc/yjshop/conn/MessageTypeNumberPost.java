/*
 * Reads per-category message counts (common, express and activity) as strings from the statistics
 * endpoint into Info; a non-zero code returns null after TOAST is set.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("message/statistics")
public class MessageTypeNumberPost extends BaseAsyPost<MessageTypeNumberPost.Info> {
    public MessageTypeNumberPost(AsyCallBack<Info> back) {
        super(back);
    }
    public class Info {
        public String message;
        public int code;
        public String common;
        public String express;
        public String activity;
    }
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info =new Info();
        info.message = o.optString("message");
        info.code = o.optInt("code");
        TOAST = info.message;
        // On code 0 the three counts are copied from the result object, which is looked up again
        // for each field.
        if(info.code == 0){
            info.common = o.optJSONObject("result").optString("common");
            info.express = o.optJSONObject("result").optString("express");
            info.activity = o.optJSONObject("result").optString("activity");
            return info;
        }
        return null;
    }
}
