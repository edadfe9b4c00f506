/*
 * Name and icon of a payment way; isChoose marks the selected one.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 一种支付方式
 */
public class RechargeTypeItem extends Item {
    public String name;
    public String icon;
    public boolean isChoose;
}
