/*
 * Updates a logged-in user's cart line through cart/edit, with the same goods fields as the
 * visitor variant but keyed by cart_id and without a device identifier. The reply is mapped into
 * Info, and errors give null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改购物车商品
 */
@HttpInlet("cart/edit")
public class EditCarPost extends BaseAsyPostForm<Info> {
    public String cart_id = "";
    public String goods_id = "";
    public String goods_name = "";
    public String file = "";
    public String price = "";
    public String number = "";
    /**
     * An int that defaults to 0, while every other field defaults to an empty string.
     */
    public int inventory;
    public String products_id = "";
    public String attr = "";
    public String goods_attr = "";

    public EditCarPost(AsyCallBack<Info> back) {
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
