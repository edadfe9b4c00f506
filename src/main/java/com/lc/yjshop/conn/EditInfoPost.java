/*
 * Saves profile changes (nickname, sex, avatar) through setting/edit_info and maps the reply into
 * Info.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import org.json.JSONObject;

/**
 * 修改个人资料：昵称、性别、头像，只传要改的项
 */
@HttpInlet("setting/edit_info")
public class EditInfoPost extends BaseAsyPostForm<Info> {
    public String nickname = "";
    public String sex = "";
    public String avatar = "";

    public EditInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * There is no try/catch here, so a JsonUtil failure propagates out of parser instead of
     * becoming null as in most sibling classes.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
