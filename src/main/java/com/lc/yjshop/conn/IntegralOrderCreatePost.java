/*
 * Reads the integral_order/create response by hand: the server message goes to TOAST, and only
 * when code is 0 and a result object exists does it return an Info with the order number, price
 * and status, all kept as strings.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品下单: 扣积分, 有现金部分时返回待支付的订单号与金额
 */
@HttpInlet("integral_order/create")
public class IntegralOrderCreatePost extends BaseAsyPostForm<IntegralOrderCreatePost.Info> {
    public String integral_id;
    public String member_address_id;

    public IntegralOrderCreatePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // Set before the failure check, so a failed response still leaves its message in TOAST.
        TOAST = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        // A nonzero code or a missing result both yield null; for example code 0 with no result
        // object also returns null.
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.order_number = result.optString("order_number");
        info.price = result.optString("price");
        info.status = result.optString("status");
        return info;
    }

    public class Info {
        public String order_number;
        public String price;
        public String status;
    }
}
