/*
 * Three public strings: a title, the group activity attach id and the group price.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单详情里的拼团信息
 */
public class CollageLineItem extends Item {
    public String title;
    public String group_activity_attach_id;
    public String group_price;
}
