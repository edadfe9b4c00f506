/*
 * Holds one cart line's ids, display text and stock level for the cart adapters; the constructor
 * passes the ShopItem on to GoodItem.
 */
package com.lc.yjshop.adapter;

import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.ShopItem;

/**
 * 购物车里的一件商品，number 与 price 继承自 GoodItem，inventory 为库存
 */
public class CarGoodItem extends GoodItem {

    public String cart_id;
    public String goods_id;
    public String products_id;
    public String title;
    public String file;
    public String thumb_img;
    public String attr;
    /**
     * Defaults to an empty string, so edit requests send "" rather than null when no attribute
     * data has been set.
     */
    public String goods_attr = "";
    public int inventory;

    public CarGoodItem(ShopItem shopItem) {
        super(shopItem);
    }
}
