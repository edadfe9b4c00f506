/*
 * Edits an existing order invoice through invoice/edit. The caller fills the invoice type and
 * title, tax and bank details, and the recipient's contact and address. The reply is mapped into
 * BaseModle, and a mapping failure is printed and returns null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.BaseModle;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改订单发票
 */
@HttpInlet("invoice/edit")
public class EditOrderInvoice extends BaseAsyPostForm<BaseModle> {
    /**
     * Selects which invoice is edited; all other fields default to empty strings until set.
     */
    public String invoice_id = "";
    public String invoice_type = "";
    public String rise = "";
    public String rise_name = "";
    public String taxer_number = "";
    public String detail_type = "";
    public String address = "";
    public String phone = "";
    public String bank = "";
    public String account = "";
    public String consignee_name = "";
    public String consignee_phone = "";
    /**
     * The recipient address is split into province, city, area, street and details, matching the
     * separate address parts used elsewhere in the app.
     */
    public String address_province = "";
    public String address_city = "";
    public String address_area = "";
    public String address_street = "";
    public String address_details = "";

    public EditOrderInvoice(AsyCallBack<BaseModle> back) {
        super(back);
    }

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
