/*
 * Shares most fields with the logistics and notice message types, but adds end_time and
 * current_time.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 优惠消息
 */
public class MessageDiscountItem extends Item {
    public String title;
    public String describe;
    public String date_time;
    public String end_time;
    public String current_time;
    public String express_number;
    public String express_value;
    public String file;
    public String jump_state;
    public String attach_id;
}
