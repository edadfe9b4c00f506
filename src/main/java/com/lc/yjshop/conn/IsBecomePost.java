/*
 * Maps the distribution/is_become response into an IsBecomeModel for the trade number in
 * out_trade_no, without checking code and without catching mapping errors.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.IsBecomeModel;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import org.json.JSONObject;

/**
 * 支付成功后查询这笔订单是否让用户首次成为代言人
 */
@HttpInlet("distribution/is_become")
public class IsBecomePost extends BaseAsyPost<IsBecomeModel> {
    /**
     * Defaults to an empty string rather than null.
     */
    public String out_trade_no = "";

    public IsBecomePost(AsyCallBack<IsBecomeModel> back) {
        super(back);
    }

    @Override
    protected IsBecomeModel parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), IsBecomeModel.class);
    }
}
