/*
 * Title, image and price of the shipped product.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 物流信息里的商品
 */
public class LogisticsGoodItem extends Item {
    public String title;
    public String thumb;
    public String price;
}
