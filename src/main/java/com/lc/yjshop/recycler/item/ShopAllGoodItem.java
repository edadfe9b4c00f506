/*
 * Store id and title for the all-goods entry.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 店铺分类页的"全部商品"
 */
public class ShopAllGoodItem extends Item {
    public String store_id;
    public String title;
}
