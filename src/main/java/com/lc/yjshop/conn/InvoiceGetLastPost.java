/*
 * Loads the last-used invoice details from invoice/last and returns an Info carrying code and
 * message whether or not the call succeeded.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.eventbus.Invoice;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 上一次开票信息
 */
@HttpInlet("invoice/last")
public class InvoiceGetLastPost extends BaseAsyPost<InvoiceGetLastPost.Info> {

    public InvoiceGetLastPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public Invoice invoice;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        // invoice stays null when result is missing or an empty object, so {} gives null rather
        // than an empty Invoice; code is not tested here, so a present result with a nonzero code
        // is still mapped.
        if (result != null && result.length() > 0) {
            info.invoice = JsonUtil.parseJsonToBean(result.toString(), Invoice.class);
        }
        return info;
    }
}
