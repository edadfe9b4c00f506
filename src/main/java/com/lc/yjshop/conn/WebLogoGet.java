/*
 * Returns every reply as an Info holding only message and code, with no check on code and, unlike
 * its siblings, without copying the message into TOAST.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分享用的商城logo，地址在message中返回
 */
@HttpInlet("setting/logo")
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.message = o.optString("message");
        info.code = o.optInt("code");
        return info;
    }
}
