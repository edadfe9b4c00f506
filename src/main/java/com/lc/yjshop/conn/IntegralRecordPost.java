/*
 * Turns one page of the integral_order/index response into an Info holding the paging counters and
 * a list of ExchangeGoodItem rows. page starts at 1 and is the only request field. TOAST receives
 * the message first; a nonzero code or an absent result makes the parser return null instead of an
 * empty Info.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.ExchangeGoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分兑换记录
 */
@HttpInlet("integral_order/index")
public class IntegralRecordPost extends BaseAsyPostForm<IntegralRecordPost.Info> {
    public int page = 1;

    public IntegralRecordPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        TOAST = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray array = result.optJSONArray("data");
        // The null check sits in the loop condition, so a missing data array gives an Info with an
        // empty list rather than an error.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // Each row copies nine fields as strings; optString turns an absent key into an empty
            // string.
            ExchangeGoodItem item = new ExchangeGoodItem();
            item.integral_order_id = obj.optString("integral_order_id");
            item.integral_id = obj.optString("integral_id");
            item.integral_name = obj.optString("integral_name");
            item.file = obj.optString("file");
            item.integral = obj.optString("integral");
            item.price = obj.optString("price");
            item.status = obj.optString("status");
            item.express_name = obj.optString("express_name");
            item.express_number = obj.optString("express_number");
            info.list.add(item);
        }
        return info;
    }

    /**
     * Inner non-static class, so instances belong to an IntegralRecordPost; list starts empty and
     * is filled by parser.
     */
    public class Info {
        public int total;
        public int per_page;
        public int current_page;
        public List<ExchangeGoodItem> list = new ArrayList<>();
    }
}
