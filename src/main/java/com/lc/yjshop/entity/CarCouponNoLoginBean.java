/*
 * Response with a code and a flat list of GoodCouponItem.Coupon entries, which starts empty.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean {

    public int code;
    public List<GoodCouponItem.Coupon> result = new ArrayList<>();
}
