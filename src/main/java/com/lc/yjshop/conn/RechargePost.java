/*
 * Parses recharge packages from recharge/index, where result is a JSON array. Each entry fills one
 * RechargeItem in list1 and adds its describe text to list2, so the two lists share indexes:
 * list2.get(i) describes list1.get(i). A nonzero code, missing array or empty array returns null.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 充值套餐
 */
@HttpInlet("recharge/index")
public class RechargePost extends BaseAsyPost<RechargePost.Info> {

    public RechargePost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public List<RechargeItem> list1 = new ArrayList<>();//充值套餐
        public List<String> list2 = new ArrayList<>();//套餐说明
    }

    /**
     * Static, so it can be created without a RechargePost instance; every value is kept as the
     * string optString returns.
     */
    public static class RechargeItem {
        public String recharge_id;
        public String money;//充值金额
        public String give_money;//赠送金额
        public String file;//套餐图片
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONArray result = o.optJSONArray("result");
        // An empty package array counts as failure here: result [] with code 0 returns null rather
        // than an Info with empty lists.
        if (info.code == 0 && result != null && result.length() > 0) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject object = result.optJSONObject(i);
                RechargeItem item = new RechargeItem();
                item.recharge_id = object.optString("recharge_id");
                item.money = object.optString("money");
                item.give_money = object.optString("give_money");
                item.file = object.optString("file");
                info.list1.add(item);
                info.list2.add(object.optString("describe"));
            }
            return info;
        }
        return null;
    }
}
