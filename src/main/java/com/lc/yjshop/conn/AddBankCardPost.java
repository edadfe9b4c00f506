/*
 * Posts a new bank card to bank_card/add using the three public fields and maps the reply to
 * BaseModle.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.BaseModle;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 添加银行卡
 */
@HttpInlet("bank_card/add")
public class AddBankCardPost extends BaseAsyPostForm<BaseModle> {
    public String card_bank_name = "";
    public String card_bank_owner = "";
    public String card_number = "";

    public AddBankCardPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    /**
     * The super call sets the toast text before the try block. If mapping fails, the error is
     * printed and the method returns null.
     */
    @Override
    protected BaseModle parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), BaseModle.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
