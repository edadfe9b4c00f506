/*
 * Updates a cart line for a visitor who is not logged in, through login_cart/edit. The visitor is
 * identified by a UUID read from preferences when the object is built. The caller fills the
 * cart-line and goods fields. The reply becomes Info, or null when mapping fails.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未登录修改购物车商品
 */
@HttpInlet("login_cart/edit")
public class EditCarNoLoginPost extends BaseAsyPostForm<Info> {
    //    用户未登录时的标识
    public String identification = BaseApplication.BasePreferences.readUUID();
    /**
     * Identifies the visitor cart line; it is separate from the logged-in cart's cart_id used by
     * EditCarPost.
     */
    public String login_cart_id = "";
    public String goods_id = "";
    public String goods_name = "";
    public String file = "";
    public String price = "";
    public String number = "";
    /**
     * Unlike the string fields, inventory is an int and defaults to 0 when the caller does not set
     * it.
     */
    public int inventory;
    public String products_id = "";
    public String attr = "";
    public String goods_attr = "";

    public EditCarNoLoginPost(AsyCallBack<Info> back) {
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
