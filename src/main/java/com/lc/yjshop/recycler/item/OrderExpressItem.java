/*
 * Order number with its creation, payment and shipping times.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单详情：订单号与时间
 */
public class OrderExpressItem extends Item {
    public String order_number;
    public String create_time;
    public String pay_time;
    public String send_time;
}
