/*
 * Resets the login password for a phone number through login/forget and maps the reply into Info.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 找回密码：已验证短信的手机号设置新登录密码
 */
@HttpInlet("login/forget")
public class ForgetPswPost extends BaseAsyPostForm<Info> {
    public String phone;
    public String password;

    public ForgetPswPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Mapping errors are not caught here and reach the caller of parser.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
