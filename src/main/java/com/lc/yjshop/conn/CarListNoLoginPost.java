/*
 * Fetches one store's cart for a visitor who is not logged in, keyed by a device identifier. It
 * reuses the logged-in cart parser, so both requests yield the same CarListPost.Info.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未登录时的店铺购物车列表
 */
@HttpInlet("login_cart/store_cart")
public class CarListNoLoginPost extends BaseAsyPostForm<CarListPost.Info> {
    //    用户未登录时的标识
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String store_id = "";

    public CarListNoLoginPost(AsyCallBack<CarListPost.Info> back) {
        super(back);
    }

    @Override
    protected CarListPost.Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // Delegates to CarListPost.parseCart, so a change to cart parsing applies to both the
        // visitor cart and the logged-in cart.
        return CarListPost.parseCart(object);
    }
}
