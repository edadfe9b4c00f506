/*
 * Requests one page of refund records from refund/index and maps the whole reply to
 * AfterSalesList.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.AfterSalesList;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import org.json.JSONObject;

/**
 * 退款/售后列表，分页
 */
@HttpInlet("refund/index")
public class AfterSaleListPost extends BaseAsyPost<AfterSalesList> {
    public int page = 1;

    public AfterSaleListPost(AsyCallBack<AfterSalesList> back) {
        super(back);
    }

    /**
     * There is no catch here, so a mapping error leaves parser as an exception rather than a null
     * result.
     */
    @Override
    protected AfterSalesList parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), AfterSalesList.class);
    }
}
