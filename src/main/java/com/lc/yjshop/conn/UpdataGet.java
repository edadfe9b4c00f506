/*
 * Checks for a new app version: the message goes to TOAST, and only a code-0 reply with a result
 * object returns an Info carrying show_version_number; any other reply gives null.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 版本更新
 */
@HttpInlet("setting/version")
public class UpdataGet extends BaseAsyPost<UpdataGet.Info> {

    public UpdataGet(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String show_version_number;//新版本号
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // The version is kept as a string, so any comparison with the installed version is
            // left to the caller.
            info.show_version_number = result.optString("show_version_number");
            return info;
        }
        return null;
    }
}
