/*
 * Header data for a store page: ids, name, logo, background, phone, goods_style, status strings
 * and follow flag.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 店铺首页的头部
 */
public class ShopTitleItem extends Item {
    public String store_id;
    public String store_name;
    public String logo;
    public String back_image;
    public String store_phone;
    public String goods_style;
    public String status;
    public String type;
    public String state;
    public String collect;
}
