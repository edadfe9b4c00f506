/*
 * Refund amount and channel, both strings.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 退款金额与去向
 */
public class RefundDetailMoneyItem extends Item {
    public String money;
    public String channel;
}
