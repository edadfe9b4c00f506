/*
 * Carries a bargain title and the cut activity id it links to.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单详情里的砍价信息
 */
public class CutLineItem extends Item {
    public String title;
    public String cut_activity_id;
}
