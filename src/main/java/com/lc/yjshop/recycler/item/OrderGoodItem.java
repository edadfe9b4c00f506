/*
 * One product line on the confirm-order page, tied to its store through the ShopItem constructor.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.ShopItem;

/**
 * 确认订单里的一件商品，number 与 price 继承自 GoodItem
 */
public class OrderGoodItem extends GoodItem {

    public String goods_id;
    public String title;
    public String thumb_img;
    public String attr;
    public String goods_attr;
    /**
     * A float, unlike the string price fields of other rows.
     */
    public float discount_price;
    public boolean isCar = true;

    /**
     * Passes the store up to GoodItem.
     */
    public OrderGoodItem(ShopItem shopItem) {
        super(shopItem);
    }
}
