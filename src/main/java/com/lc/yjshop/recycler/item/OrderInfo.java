/*
 * Bundles the confirm-order data: server code and message, product and spec ids, the flat row
 * list, per-store totals, usable coupons, the pay-type list and the order totals.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单的数据：list 依次为地址、店铺、商品、店铺合计、订单合计，随 Intent 传给确认订单页
 */
public class OrderInfo implements Serializable {

    public int code;
    public String message;
    public String goods_id;
    public String products_id;
    /**
     * Serializing this object also writes these lists and their elements, so each element type
     * must be Serializable or writing fails.
     */
    public List<Item> list = new ArrayList<>();
    public List<OrderBottomItem> orderBottomItems = new ArrayList<>();
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
    public ShopPayTypeItem shopPayTypeItem;
    public OrderPublicItem orderItem;
}
