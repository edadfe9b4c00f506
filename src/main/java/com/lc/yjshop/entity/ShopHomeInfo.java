/*
 * Shop home page with paging counts, a banner item and a coupon item that stay null until set, and
 * image and goods lists that start empty.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.recycler.item.ShopBannerItem;
import com.lc.yjshop.recycler.item.ThemeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺首页：招牌、优惠券、长图与推荐商品（分页）
 */
public class ShopHomeInfo {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public ShopBannerItem shopBannerItem;
    public GoodCouponItem shopCouponItem;
    public List<ThemeBean> shopLongImageItem = new ArrayList<>();
    public List<GoodItem> list = new ArrayList<>();
}
