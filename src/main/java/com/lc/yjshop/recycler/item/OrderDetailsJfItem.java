/*
 * Points used, the money they cover, and a phone, all as strings.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单详情的积分抵扣
 */
public class OrderDetailsJfItem extends Item {
    public String integral;
    public String money;
    public String phone;
}
