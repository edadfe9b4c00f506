/*
 * Adds a good to a logged-in user's cart at cart/add. Unlike the guest request it sends no
 * identification, adds discount and is_vip, and relies on the token header from BaseAsyPost.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入购物车
 */
@HttpInlet("cart/add")
public class AddCarPost extends BaseAsyPostForm<Info> {
    public String store_id = "";
    public String goods_id = "";
    public String goods_name = "";
    public String file = "";
    public String number = "";
    public String products_id = "";
    public String attr = "";
    public String goods_attr = "";
    public String discount = "";
    public String is_vip = "";

    public AddCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * If mapping fails, the error is printed and the method returns null.
     */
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
