/*
 * Reads the account's security flags: the parser copies the message into TOAST, then, for a code-0
 * reply that has a result object, copies the four state strings into Info; any other reply returns
 * null.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 账户安全状态
 */
@HttpInlet("setting/security")
public class SecurityPost extends BaseAsyPost<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String password_state;//登录密码 1=已设置
        public String phone_state;//手机号 1=已绑定
        public String pay_state;//支付密码 1=已设置
        public String wechat_state;//微信 1=已关联
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        // Both conditions are needed: code 0 without a result object still yields null, and
        // because optString gives an empty string for absent keys, a returned Info never holds
        // null states.
        if (info.code == 0 && result != null) {
            info.password_state = result.optString("password_state");
            info.phone_state = result.optString("phone_state");
            info.pay_state = result.optString("pay_state");
            info.wechat_state = result.optString("wechat_state");
            return info;
        }
        return null;
    }
}
