/*
 * Time and text of the latest tracking step.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 物流轨迹的最新一条
 */
public class LogisticsTopItem extends Item {
    public String time;
    public String content;
}
