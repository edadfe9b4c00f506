/*
 * Loads the logged-in user's cart for one store and turns the response into CarListPost.Info, with
 * one CarGoodItem per cart row. parseCart is static and package-private so the visitor cart
 * request can share it. Rows are read only when code is 0 and result is present; otherwise
 * goodList stays empty and bottomPrice stays "0".
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.adapter.CarGoodItem;
import com.fenrilio.helper.adapter.ShopItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺购物车列表
 */
@HttpInlet("cart/store_cart")
public class CarListPost extends BaseAsyPostForm<CarListPost.Info> {
    public String store_id = "";

    public CarListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return parseCart(object);
    }

    /**
     * Never returns null. Missing keys fall back to 0 from optInt and to an empty string from
     * optString.
     */
    static Info parseCart(JSONObject object) {
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.number = result.optInt("number");
            // total_price falls back to "0", which matches the field default, so bottomPrice is
            // "0" whether or not result arrived.
            info.bottomPrice = result.optString("total_price", "0");
            // One ShopItem is created per response and handed to every CarGoodItem, so all rows of
            // a cart share the same instance.
            ShopItem shopItem = new ShopItem();
            JSONArray array = result.optJSONArray("data");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                CarGoodItem item = new CarGoodItem(shopItem);
                item.cart_id = obj.optString("cart_id");
                item.goods_id = obj.optString("goods_id");
                item.products_id = obj.optString("products_id");
                item.title = obj.optString("goods_name");
                item.file = obj.optString("file");
                // thumb_img and file are both read from the same "file" key.
                item.thumb_img = obj.optString("file");
                item.attr = obj.optString("attr");
                item.goods_attr = obj.optString("goods_attr");
                // A missing or non-numeric price becomes 0, and the double is narrowed to float.
                item.price = (float) obj.optDouble("price", 0);
                item.number = obj.optInt("number");
                item.inventory = obj.optInt("goods_number");
                info.goodList.add(item);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public int number;
        public String bottomPrice = "0";
        public List<CarGoodItem> goodList = new ArrayList<>();
    }
}
