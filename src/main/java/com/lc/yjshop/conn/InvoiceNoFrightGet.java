/*
 * Maps the whole invoice/no_freight response into the shared entity Info, with order_attach_id as
 * the only request field.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 电子发票无需运费，直接提交开票
 */
@HttpInlet("invoice/no_freight")
public class InvoiceNoFrightGet extends BaseAsyPost<Info> {
    public String order_attach_id;

    public InvoiceNoFrightGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // Mapping errors are printed and turned into null, so a null result is what the
            // callback sees on a bad response body.
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
