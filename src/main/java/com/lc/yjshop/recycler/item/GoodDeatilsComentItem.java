/*
 * One product review row, all text fields as strings.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 一条商品评价
 */
public class GoodDeatilsComentItem extends Item {
    public String nickname;
    public String thumb;
    /**
     * These default to "0" rather than null, so code parsing them gets a value even when the
     * server omits them.
     */
    public String is_anonymous = "0";
    public String star = "0";
    public String content;
    public String create_time;
    public String attr;
    public String reply;
    /**
     * Never null at start; begins as a fresh AdvertItem.
     */
    public AdvertItem advertItem = new AdvertItem();
}
