/*
 * Plain data holder for one product in a list, with its prices, stock, store, flags, tags and
 * attribute groups.
 */
package com.lc.yjshop.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表里的一个商品
 */
public class GoodItem extends Item {

    public String id;
    public String store_id;
    public String member_id;
    public String title;
    public String thumb_img;
    public String cart_file;
    public String shop_price;
    public String price;
    public String group_price;
    public String group_num;
    public String cut_price;
    public String limit_price;
    public String goods_number;
    public String sales_volume;
    public String attr;
    public String store_name;
    public String shopName;
    public String shop;
    public String freight_status;
    public String is_vip;
    /**
     * The three activity flags start as empty strings and both lists start empty, so reading them
     * never yields null unless they are overwritten.
     */
    public String is_limit = "";
    public String is_group = "";
    public String is_bargain = "";
    public int discount;
    public int star;
    public int cart_number;
    public List<TagEntity> tagList = new ArrayList<>();
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
}
