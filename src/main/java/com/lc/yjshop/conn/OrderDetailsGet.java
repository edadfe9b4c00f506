/*
 * Maps the whole order/detail response for an order_attach_id into an OrderDetailsInfo, but only
 * when code is 0.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.OrderDetailsInfo;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 订单详情
 */
@HttpInlet("order/detail")
public class OrderDetailsGet extends BaseAsyPost<OrderDetailsInfo> {
    public String order_attach_id;

    public OrderDetailsGet(AsyCallBack<OrderDetailsInfo> back) {
        super(back);
    }

    @Override
    protected OrderDetailsInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        // Any nonzero code returns null; with code 0 the mapping runs with no try/catch, so its
        // exceptions leave parser.
        if (o.optInt("code") == 0) {
            return JsonUtil.parseJsonToBean(o.toString(), OrderDetailsInfo.class);
        }
        return null;
    }
}
