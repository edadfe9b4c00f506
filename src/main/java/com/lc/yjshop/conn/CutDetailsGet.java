package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 砍价详情及帮砍记录
 */
@HttpInlet("bargain/details")
public class CutDetailsGet extends BaseAsyPostForm<CutDetailsGet.Info> {
    public String cut_activity_id = "";

    public CutDetailsGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONArray array = object.optJSONArray("cut_member");
        for (int i = 0; info.code == 0 && array != null && i < array.length(); i++) {
            Info.CutMember member = new Info.CutMember();
            member.avatar = array.optJSONObject(i).optString("avatar");
            member.cut_price = array.optJSONObject(i).optString("cut_price");
            info.list.add(member);
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public List<CutMember> list = new ArrayList<>();

        /** 帮砍的人 */
        public static class CutMember {
            public String avatar;
            public String cut_price;
        }
    }
}
