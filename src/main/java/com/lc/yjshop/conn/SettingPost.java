/*
 * Loads profile data for the settings screen: after the base parser runs, the message goes to
 * TOAST. Only a code-0 reply with a result object yields an Info filled with avatar, names, sex
 * and member code; otherwise the parser returns null.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设置页用户信息
 */
@HttpInlet("setting/index")
public class SettingPost extends BaseAsyPost<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String avatar;
        public String nickname;
        public String username;
        public String sex;//1 男 2 女
        public String card_number;//会员码
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.avatar = result.optString("avatar");
            info.nickname = result.optString("nickname");
            info.username = result.optString("username");
            // sex and card_number are stored as raw strings, and optString yields an empty string
            // when a key is absent.
            info.sex = result.optString("sex");
            info.card_number = result.optString("card_number");
            return info;
        }
        return null;
    }
}
