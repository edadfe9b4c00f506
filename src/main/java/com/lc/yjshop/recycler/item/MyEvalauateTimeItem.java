/*
 * A review's time, text and product spec, all strings.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 我的评价：时间、评语与规格
 */
public class MyEvalauateTimeItem extends Item {
    public String time;
    public String evaluate;
    public String attr;
}
