/*
 * Reads payment methods from pay/type_list, where type chooses order payment or recharge per its
 * note. has_pay_password is copied from the top level, not from result, and regardless of code. On
 * code 0 with a result array, Gson maps the array straight into RechargeTypeItem objects;
 * otherwise null is returned.
 */
package com.lc.yjshop.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.yjshop.recycler.item.RechargeTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付方式
 */
@HttpInlet("pay/type_list")
public class RechargeTypePost extends BaseAsyPost<RechargeTypePost.Info> {
    public String type;//0=订单支付 1=充值

    public RechargeTypePost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String has_pay_password;
        public List<RechargeTypeItem> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        info.has_pay_password = o.optString("has_pay_password");
        JSONArray result = o.optJSONArray("result");
        if (info.code == 0 && result != null) {
            // The anonymous TypeToken subclass keeps the generic List element type, which Gson
            // needs to build RechargeTypeItem instances rather than generic maps.
            List<RechargeTypeItem> list = new Gson().fromJson(result.toString(), new TypeToken<List<RechargeTypeItem>>() {
            }.getType());
            info.list.addAll(list);
            return info;
        }
        return null;
    }
}
