/*
 * Tracking result: an int status, text names and numbers, and a list of adapter items that starts
 * empty.
 */
package com.lc.yjshop.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流轨迹
 */
public class LogisticsDetailInfo {

    public int code;
    public String message;
    public int status;
    public String state_name;
    public String express_name;
    public String express_number;
    public List<Item> list = new ArrayList<>();
}
