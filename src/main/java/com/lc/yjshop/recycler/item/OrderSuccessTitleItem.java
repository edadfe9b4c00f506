/*
 * Paid amount shown on the success page, as a string.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 下单成功页的实付金额
 */
public class OrderSuccessTitleItem extends Item {
    public String money;
}
