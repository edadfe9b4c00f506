/*
 * Paged list of new shop goods, held as adapter items and starting empty.
 */
package com.lc.yjshop.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺上新：按日期分组，每行两个商品
 */
public class ShopNewGoodInfo {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public List<Item> list = new ArrayList<>();
}
