/*
 * Fetches one invoice for an order_attach_id and maps only the result object into an Invoice; a
 * nonzero code or missing result returns null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.eventbus.Invoice;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发票详情
 */
@HttpInlet("invoice/detail")
public class InvoiceDetailsPost extends BaseAsyPost<Invoice> {
    public String order_attach_id;

    public InvoiceDetailsPost(AsyCallBack<Invoice> back) {
        super(back);
    }

    @Override
    protected Invoice parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        // Unlike the whole-object parsers, this one maps result alone, and there is no try/catch,
        // so whatever the mapping throws leaves parser.
        if (o.optInt("code") == 0 && result != null) {
            return JsonUtil.parseJsonToBean(result.toString(), Invoice.class);
        }
        return null;
    }
}
