/*
 * Order-wide totals held as floats, plus the ids of the picked coupon, store coupon and red
 * packet, and the lists they are picked from.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单的订单合计：商品总额、优惠券、红包、优惠、运费及所选券与红包的 id
 */
public class OrderPublicItem extends Item {

    public float total;
    public float coupon;
    public float redpocket;
    public float discount_price;
    public float fright;
    public String id_set;
    public String order_type;
    /**
     * The ids default to empty strings, not null.
     */
    public String pocketId = "";
    public String couponId = "";
    public String shopCouponId = "";
    public List<RedPocketItem> pocketList = new ArrayList<>();
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
}
