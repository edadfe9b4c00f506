/*
 * Coupon page with paging counters, three string fields unused, been_used and have_expired, and a
 * CarItem list.
 */
package com.lc.yjshop.entity;

import com.fenrilio.helper.adapter.CarItem;

import java.util.ArrayList;

public class CouponListInfo {

    public int code;
    public int current_page;
    public int per_page;
    public int total;
    public String unused;
    public String been_used;
    public String have_expired;
    public String message;
    public ArrayList<CarItem> list = new ArrayList<>();
}
