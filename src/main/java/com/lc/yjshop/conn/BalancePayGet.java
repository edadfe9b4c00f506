/*
 * Pays an order from the account balance at pay/balance_pay, sending the trade number and pay
 * password. It extends BaseAsyPost directly, not the form base.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 余额支付订单
 */
@HttpInlet("pay/balance_pay")
public class BalancePayGet extends BaseAsyPost<Info> {
    public String out_trade_no = "";
    public String pay_password = "";

    public BalancePayGet(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * If the reply can't be mapped to Info, the error is printed and the method returns null.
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
