/*
 * Store id and name heading one order.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单的店铺
 */
public class MyOrderShopItem extends Item {
    public String store_id;
    public String store_name;
}
