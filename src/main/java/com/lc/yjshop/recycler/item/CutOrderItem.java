/*
 * One row of the user's bargain orders: image, name, cut price, status text and activity id.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 我的砍价订单
 */
public class CutOrderItem extends Item {
    public String file;
    public String goods_name;
    public String cut_price;
    public String status_name;
    public String cut_activity_id;
}
