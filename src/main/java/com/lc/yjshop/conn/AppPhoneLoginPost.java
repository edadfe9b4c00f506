/*
 * Logs in with a phone number and SMS code through login/sms, and maps a successful reply to
 * AppUsernameLoginBean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.AppUsernameLoginBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 手机验证码登录
 */
@HttpInlet("login/sms")
public class AppPhoneLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {
    public String phone;
    public String code;

    public AppPhoneLoginPost(AsyCallBack<AppUsernameLoginBean> callBack) {
        super(callBack);
    }

    /**
     * A nonzero code returns null, so only the message set as toast text by the super call
     * remains.
     */
    @Override
    protected AppUsernameLoginBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") == 0) {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), AppUsernameLoginBean.class);
        }
        return null;
    }
}
