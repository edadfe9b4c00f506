/*
 * Time and text of a tracking step between the first and the latest.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 物流轨迹的中间一条
 */
public class LogisticsMiddleItem extends Item {
    public String time;
    public String content;
}
