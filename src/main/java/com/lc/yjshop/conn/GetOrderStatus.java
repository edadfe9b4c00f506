/*
 * Parses the order status response into a BaseModle through JsonUtil, returning null if mapping
 * throws. The number, price and type fields are set by callers and are never read by the parser.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.BaseModle;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 支付前检查订单状态
 */
@HttpInlet("pay/order_status")
public class GetOrderStatus extends BaseAsyPostForm<BaseModle> {
    /**
     * Empty-string defaults, so a field the caller never sets holds an empty value rather than
     * null.
     */
    public String number = "";
    public String price = "";
    public String type = "";

    public GetOrderStatus(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject object) throws Exception {
        super.parser(object);
        // A mapping failure is printed and becomes a null result, not an exception.
        try {
            return JsonUtil.parseJsonToBean(object.toString(), BaseModle.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
