/*
 * Sets the login password from the password field; the parser maps the entire reply to an Info
 * bean and returns null, after printing the stack trace, if the mapping throws.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设置登录密码
 */
@HttpInlet("setting/set_password")
public class SetLoginPswPost extends BaseAsyPostForm<Info> {
    public String password;

    public SetLoginPswPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
