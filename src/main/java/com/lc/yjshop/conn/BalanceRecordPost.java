/*
 * Loads balance history from balance/record, filtered by month and type, one page at a time, and
 * maps the reply to IntegralDetailBean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.IntegralDetailBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 余额明细
 */
@HttpInlet("balance/record")
public class BalanceRecordPost extends BaseAsyPostForm<IntegralDetailBean> {
    public String month = "";
    public String type = "";
    public int page = 1;

    public BalanceRecordPost(AsyCallBack<IntegralDetailBean> back) {
        super(back);
    }

    /**
     * If mapping fails, the error is printed and the method returns null. The toast text comes
     * from the super call.
     */
    @Override
    protected IntegralDetailBean parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
