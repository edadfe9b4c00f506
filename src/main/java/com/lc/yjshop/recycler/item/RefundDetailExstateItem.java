/*
 * Courier name, tracking number, state and time of a return shipment.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 退货物流
 */
public class RefundDetailExstateItem extends Item {
    public String name;
    public String number;
    public String state;
    public String time;
}
