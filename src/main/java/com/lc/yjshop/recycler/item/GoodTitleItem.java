/*
 * Header data for a product page: ids, a price for each activity type, stock, discount and
 * distribution flags, purchase limits, and which delivery methods the product allows.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 商品详情的标题部分：价格、库存、活动与配送方式
 */
public class GoodTitleItem extends Item {
    public String good_id;
    public String store_id;
    public String title;
    public String image;
    public String products_id;
    /**
     * Defaults to "0" so parsing it never meets null.
     */
    public String goods_number = "0";
    public String shop_price;
    public String cut_price;
    public String group_price;
    public String time_limit_price;
    public String normalPrice;
    /**
     * Defaults to an empty string, not null.
     */
    public String discount = "";
    public String is_vip = "";
    public String is_distributor = "0";
    public String is_distribution = "0";
    /**
     * Activity flags; more than one may be true, since nothing here keeps them exclusive.
     */
    public boolean is_limit;
    public boolean is_bargain;
    public boolean is_group;
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
    /**
     * Limit counters default to 0 when the server omits them.
     */
    public int limit_number;
    public int limit_purchase;
    public int limit_purchase_used;
    public int limitup_number;
}
