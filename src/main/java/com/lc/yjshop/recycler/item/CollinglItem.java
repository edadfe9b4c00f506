/*
 * Holds one group-buy entry as strings from the server, plus a count of places still open and the
 * avatars of those who joined.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团详情：商品与成团进度
 */
public class CollinglItem extends Item {
    public String group_activity_attach_id;
    public String goods_id;
    public String title;
    public String thumb_img;
    public String group_price;
    public String shop_price;
    public String group_num;
    /**
     * Kept as an int, while group_num stays a string.
     */
    public int stillleft;
    public String end_time;
    public String status;
    /**
     * Starts empty and never null, so a row can loop over it without a check.
     */
    public List<String> avatars = new ArrayList<>();
}
