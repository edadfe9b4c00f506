/*
 * Maps the whole invoice/store_type response for a store_id into an InvoceTypeInfo when code is 0,
 * otherwise returns null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.InvoceTypeInfo;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺支持的发票类型
 */
@HttpInlet("invoice/store_type")
public class OrderInvoiceTypePost extends BaseAsyPost<InvoceTypeInfo> {
    public String store_id;

    public OrderInvoiceTypePost(AsyCallBack<InvoceTypeInfo> back) {
        super(back);
    }

    @Override
    protected InvoceTypeInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        // The code check comes first, so a failed response never reaches the mapper; TOAST is not
        // set here.
        if (o.optInt("code") == 0) {
            return JsonUtil.parseJsonToBean(o.toString(), InvoceTypeInfo.class);
        }
        return null;
    }
}
