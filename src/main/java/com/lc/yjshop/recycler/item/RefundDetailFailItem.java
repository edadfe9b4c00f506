/*
 * Holds the single reason string, null until set.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 退款被拒的原因
 */
public class RefundDetailFailItem extends Item {
    public String reason;
}
