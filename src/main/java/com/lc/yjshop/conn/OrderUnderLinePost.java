/*
 * Maps one page of offline/order_list into an InstructionsOrderItem, using the whole response
 * object; page is the only request field and starts at 1.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.InstructionsOrderItem;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 线下订单
 */
@HttpInlet("offline/order_list")
public class OrderUnderLinePost extends BaseAsyPost<InstructionsOrderItem> {
    public int page = 1;

    public OrderUnderLinePost(AsyCallBack<InstructionsOrderItem> back) {
        super(back);
    }

    @Override
    protected InstructionsOrderItem parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping exception is caught, printed and returned as null.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), InstructionsOrderItem.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
