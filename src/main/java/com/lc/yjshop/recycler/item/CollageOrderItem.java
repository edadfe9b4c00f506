/*
 * Five public string fields, including group_price and group_activity_attach_id, all held as
 * strings rather than numbers.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 我的拼团订单
 */
public class CollageOrderItem extends Item {
    public String file;
    public String goods_name;
    public String group_price;
    public String status_name;
    public String group_activity_attach_id;
}
