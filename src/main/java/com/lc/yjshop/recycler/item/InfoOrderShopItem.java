/*
 * Store name and id shown as a header inside order details.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单详情里的店铺
 */
public class InfoOrderShopItem extends Item {
    public String store_name;
    public String store_id;
}
