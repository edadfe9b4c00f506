/*
 * Event whose single int tab_pos defaults to 0.
 */
package com.lc.yjshop.eventbus;

/**
 * 订单有变化，订单列表与详情需要刷新；tab_pos 为要切到的订单标签
 */
public class OrderItem {

    public int tab_pos;
}
