/*
 * Ids and delivery type used for sending returned goods back on one refund.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 退款详情里待寄回的地址
 */
public class RefundDetailExpressItem extends Item {
    public String order_goods_id;
    public String order_goods_refund_id;
    public String store_id;
    public String distribution_type;
}
