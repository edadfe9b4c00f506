/*
 * Fetches one page of the user's bank cards from bank_card/index and maps the reply to
 * BankCardResult.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.BankCardResult;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 银行卡列表
 */
@HttpInlet("bank_card/index")
public class BankCardListPost extends BaseAsyPostForm<BankCardResult> {
    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> back) {
        super(back);
    }

    /**
     * If mapping fails, the error is printed and the method returns null.
     */
    @Override
    protected BankCardResult parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), BankCardResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
