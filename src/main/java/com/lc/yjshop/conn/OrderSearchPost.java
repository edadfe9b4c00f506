/*
 * Maps one page of order/index into an OrderListBean; page starts at 1 and the status and
 * distribution_type filters default to empty strings.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.OrderListBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 订单列表
 */
@HttpInlet("order/index")
public class OrderSearchPost extends BaseAsyPost<OrderListBean> {
    public int page = 1;
    public String status = "";
    public String distribution_type = "";

    public OrderSearchPost(AsyCallBack<OrderListBean> back) {
        super(back);
    }

    @Override
    protected OrderListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        // The whole response is mapped, not just result, and a mapping exception becomes null
        // after its trace is printed.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), OrderListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
