/*
 * Extends CarItem rather than Item, adding store and goods ids, a name, two image files, and price
 * and count as strings.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.CarItem;

/**
 * 收藏的商品
 */
public class CollectGoodItem extends CarItem {
    public String store_id;
    public String goods_id;
    public String goods_name;
    public String file;
    public String cart_file;
    public String shop_price;
    public String goods_number;
}
