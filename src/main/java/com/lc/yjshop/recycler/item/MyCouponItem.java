/*
 * Wraps a GoodCouponItem.Coupon in a CarItem row; coupon starts null.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.CarItem;

/**
 * 我的优惠券里的一张券
 */
public class MyCouponItem extends CarItem {
    public GoodCouponItem.Coupon coupon;
}
