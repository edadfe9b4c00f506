/*
 * Refund status and number, with time as text and ftime as a long for the countdown.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 退款详情的状态与倒计时
 */
public class RefundDetailTitleItem extends Item {
    public String status;
    public String time;
    public long ftime;
    public String order_goods_refund_number;
}
