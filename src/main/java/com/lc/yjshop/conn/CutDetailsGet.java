/*
 * Loads one bargain activity and its helpers from bargain/details. The activity fields are read
 * from result whenever result is present, regardless of code. The helper list comes from the
 * top-level cut_member array and is filled only when code is 0.
 */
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
        JSONObject result = object.optJSONObject("result");
        if (result != null) {
            info.nickname = result.optString("nickname");
            info.goods_name = result.optString("goods_name");
            info.file = result.optString("file");
            info.price = result.optString("price");
            info.cut_price = result.optString("cut_price");
            info.now_price = result.optString("now_price");
            // Read as a long; a missing key gives 0.
            info.end_time = result.optLong("end_time");
            info.status = result.optString("status");
            info.goods_id = result.optString("goods_id");
            info.products_id = result.optString("products_id");
            info.store_id = result.optString("store_id");
            info.sales_volume = result.optString("sales_volume");
        }
        JSONArray array = object.optJSONArray("cut_member");
        // The code check sits in the loop condition, so a nonzero code ends the loop before its
        // first pass.
        for (int i = 0; info.code == 0 && array != null && i < array.length(); i++) {
            Info.CutMember member = new Info.CutMember();
            member.avatar = array.optJSONObject(i).optString("avatar");
            member.cut_price = array.optJSONObject(i).optString("cut_price");
            info.list.add(member);
        }
        return info;
    }

    /**
     * The string fields have no defaults and stay null when result is absent. list is created here
     * and is only appended to.
     */
    public static class Info {
        public int code;
        public String message;
        /** 发起人、商品、原价、底价、现价、结束时间(秒)、状态(0 砍价中，1 已下单) */
        public String nickname, goods_name, file, price, cut_price, now_price, status, goods_id, products_id, store_id, sales_volume;
        public long end_time;
        public List<CutMember> list = new ArrayList<>();

        /** 帮砍的人 */
        public static class CutMember {
            public String avatar;
            public String cut_price;
        }
    }
}
