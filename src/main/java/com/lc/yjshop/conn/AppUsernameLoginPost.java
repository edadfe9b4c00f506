/*
 * Logs in with a phone number and password through login/index, and maps a successful reply to
 * AppUsernameLoginBean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.AppUsernameLoginBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 账号密码登录
 */
@HttpInlet("login/index")
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {
    public String phone;
    public String password;

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> callBack) {
        super(callBack);
    }

    /**
     * A nonzero code returns null, so the only outcome is the message that the super call stored
     * as toast text.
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
