/*
 * Same fields as ShopClassfyOneItem; only the class marks that there are no children.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 店铺的一级分类（无子分类）
 */
public class ShopClassfySingleItem extends Item {
    public String classify_id;
    public String title;
}
