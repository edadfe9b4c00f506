/*
 * Pickup store name, address, time, address label, code title, and a product name and price.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 自提门店与提货码
 */
public class PrivateStoreItem extends Item {
    public String name;
    public String address;
    public String time;
    public String address_name;
    public String documentTitle;
    public String good_name;
    public String good_price;
}
