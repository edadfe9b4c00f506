/*
 * The date string heading a group of new products.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 店铺新品按上新日期分组的标题
 */
public class ShopDateItem extends Item {
    public String date;
}
