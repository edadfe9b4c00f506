/*
 * Binds a phone number to a third-party account using unionId and an SMS code. The parser always
 * returns an Info, so callers must test code; token stays null when result is missing.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 第三方登录绑定手机号
 */
@HttpInlet("login/bind_phone")
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {
    public String unionId;
    public String phone;
    public String code;//验证码

    public WechatBindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String token;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        // The token is read whenever result exists, even when code is non-zero.
        if (result != null) {
            info.token = result.optString("token");
        }
        return info;
    }
}
