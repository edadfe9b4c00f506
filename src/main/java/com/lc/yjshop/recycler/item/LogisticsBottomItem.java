/*
 * Time and text of one tracking step.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 物流轨迹的最早一条
 */
public class LogisticsBottomItem extends Item {
    public String time;
    public String content;
}
