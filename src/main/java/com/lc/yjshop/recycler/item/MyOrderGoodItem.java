/*
 * One ordered product with its order ids, store, name, image, spec, unit price, quantity and
 * status.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单里的一件商品
 */
public class MyOrderGoodItem extends Item {
    public String order_goods_id;
    public String order_attach_id;
    /**
     * The only int here; the other numbers stay strings.
     */
    public int distribution_type;
    public String goods_id;
    public String store_id;
    public String goods_name;
    public String file;
    public String attr;
    public String single_price;
    public String number;
    public String status;
}
