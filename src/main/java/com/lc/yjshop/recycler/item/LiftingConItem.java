/*
 * One earnings transfer record: title, amount, time, image, product name, quantity and address,
 * all strings.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 收益转入记录的一条
 */
public class LiftingConItem extends Item {
    public String title;
    public String price;
    public String time;
    public String file;
    public String goods_name;
    public String number;
    public String address;
}
