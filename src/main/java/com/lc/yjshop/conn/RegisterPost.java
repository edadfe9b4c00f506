/*
 * Registration request whose parser lets the base parser run first, then maps the whole server
 * reply to an Info bean via JsonUtil; the three credential fields start as empty strings rather
 * than null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import org.json.JSONObject;

/**
 * 注册：手机号、短信验证码、登录密码
 */
@HttpInlet("login/register")
public class RegisterPost extends BaseAsyPostForm<Info> {
    public String phone = "";
    public String code = "";
    public String password = "";

    public RegisterPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
