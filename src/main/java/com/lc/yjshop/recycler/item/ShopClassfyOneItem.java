/*
 * Id and title of a top category that has children.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 店铺的一级分类（有子分类）
 */
public class ShopClassfyOneItem extends Item {
    public String classify_id;
    public String title;
}
