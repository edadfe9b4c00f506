/*
 * Holds the fields of a refund/return_goods form request (it extends BaseAsyPostForm) and maps the
 * whole response into the shared entity Info.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 退货寄回
 */
@HttpInlet("refund/return_goods")
public class OrderReturnPost extends BaseAsyPostForm<Info> {
    public String order_goods_refund_id;
    /**
     * take_id, phone, address, the express fields and return_multiple_file all default to empty
     * strings, while order_goods_refund_id and return_type start as null.
     */
    public String return_type;//1=上门取件 2=自行寄回
    public String take_id = "";
    public String phone = "";
    public String address = "";
    public String express_value = "";
    public String express_name = "";
    public String express_number = "";
    public String return_multiple_file = "";

    public OrderReturnPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // Mapping exceptions are printed and become a null result.
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
