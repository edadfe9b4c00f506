/*
 * One shop in a list, with text fields, coordinates as doubles, and a goods list that starts
 * empty.
 */
package com.lc.yjshop.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表里的一家店铺及其展示商品
 */
public class ShopListItem {

    public String type;
    public String store_id;
    public String logo;
    public String store_name;
    public String file;
    public String address;
    public String collect;
    public String distance;
    public double lat;
    public double lng;
    public List<ShopGoodsBean> shop_goods = new ArrayList<>();

    /**
     * Non-static inner class, so it needs an enclosing ShopListItem instance; its promotion flags
     * and prices are all strings.
     */
    public class ShopGoodsBean {
        public String goods_id;
        public String file;
        public String shop_price;
        public String is_bargain;
        public String is_limit;
        public String is_group;
        public String group_price;
        public String cut_price;
        public String time_limit_price;
    }
}
