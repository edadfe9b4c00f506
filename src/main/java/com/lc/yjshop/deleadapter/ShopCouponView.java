/*
 * Uses GoodCouponView unchanged for the shop page, passing the activity and the coupon item
 * straight through.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;

import com.lc.yjshop.recycler.item.GoodCouponItem;

/**
 * 店铺首页的优惠券条，与商品详情的领券条相同：点“领取”拉取本店优惠券并弹出
 */
public class ShopCouponView extends GoodCouponView {

    public ShopCouponView(Activity activity, GoodCouponItem couponItem) {
        super(activity, couponItem);
    }
}
