/*
 * Title, sub-order id and freight note for an order section.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 订单详情：标题与运费说明
 */
public class OrderTitleFrightItem extends Item {
    public String title;
    public String order_attach_id;
    public String content;
}
