/*
 * Submits invoice details for an order attachment, with every field starting as null; the parser
 * maps the whole reply to an Info bean and returns null, after printing the trace, on a mapping
 * error.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 补开发票（invoice/supplement）与重开发票（invoice/anew）
 */
@HttpInlet("invoice/supplement")
public class SupplementInvoiceGet extends BaseAsyPostForm<Info> {
    /**
     * This class does no validation or defaulting of any of these fields.
     */
    public String order_attach_id;
    public String invoice_attr;//2=补开 3=重开
    public String invoice_type;
    public String rise;
    public String rise_name;
    public String detail_type;
    public String person_mobile;
    public String person_mail;
    public String company;
    public String identification;
    public String invoice_address;
    public String invoice_phone;
    public String bank;
    public String account;

    public SupplementInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
