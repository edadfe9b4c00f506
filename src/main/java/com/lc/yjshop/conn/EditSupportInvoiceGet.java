/*
 * Edits the details of a supplementary invoice through invoice/edit_support. The fields cover the
 * invoice type and title, personal or company contact, and bank data, plus a device UUID read from
 * preferences when the object is created. The reply maps into Info, or null on a mapping error.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改补开发票信息
 */
@HttpInlet("invoice/edit_support")
public class EditSupportInvoiceGet extends BaseAsyPostForm<Info> {
    /**
     * Every field is a string that defaults to "". The identification field below is filled
     * eagerly from preferences instead.
     */
    public String invoice_type = "";
    public String rise = "";
    public String rise_name = "";
    public String detail_type = "";
    public String person_mobile = "";
    public String person_mail = "";
    public String company = "";
    //    用户未登录时的标识
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";

    public EditSupportInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
