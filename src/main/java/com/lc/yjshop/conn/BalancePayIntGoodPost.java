/*
 * Pays a points-mall order from the balance at integral_order/balance_pay. Its fields are named
 * order_number and pay_pass, unlike out_trade_no and pay_password in BalancePayGet.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 余额支付积分商品订单
 */
@HttpInlet("integral_order/balance_pay")
public class BalancePayIntGoodPost extends BaseAsyPostForm<Info> {
    public String order_number = "";
    public String pay_pass = "";

    public BalancePayIntGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * If mapping fails, the error is printed and the method returns null.
     */
    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
