/*
 * Month heading that separates earnings records.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 收益转入记录的月份标题
 */
public class LiftingTimeItem extends Item {
    public String time;
}
