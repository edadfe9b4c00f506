/*
 * One red packet with amount and validity; isChoose marks it as picked.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 下单可用的红包
 */
public class RedPocketItem extends Item {
    public String id;
    public String title;
    public String actual_price;
    public String start_time;
    public String end_time;
    public boolean isChoose;

    /**
     * The parent argument is ignored.
     */
    public RedPocketItem(Item parent) {
    }
}
