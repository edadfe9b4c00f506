/*
 * Groups the coupons a store or product category offers; each Coupon carries its own ids, title,
 * state, amounts, validity window and a selection flag.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品/店铺可领的优惠券
 */
public class GoodCouponItem extends Item {
    public String store_id;
    public String goods_classify_id;
    public List<Coupon> list = new ArrayList<>();

    /**
     * Non-static inner class, so a Coupon needs an enclosing GoodCouponItem to be built;
     * MyCouponItem and OrderPublicItem hold these too.
     */
    public class Coupon extends Item {
        public String coupon_id;
        public String store_id;
        public String title;
        public String state;
        public String actual_price;
        public String full_subtraction_price;
        public String start_time;
        public String end_time;
        public boolean isChoose;
    }
}
