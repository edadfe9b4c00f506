/*
 * Goods, freight and coupon amounts of an order, together with its order type.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单详情：金额
 */
public class OrderDetailsMoneyItem extends Item {
    public String goods_price;
    public String freight_price;
    public String coupon_price;
    public String order_type;
}
