/*
 * One page of store orders: result holds paging counts and a data list that is null by default,
 * and each Data keeps its price and time as strings.
 */
package com.lc.yjshop.entity;

import java.util.List;

/**
 * 线下（到店）订单列表的一页
 */
public class InstructionsOrderItem {

    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public List<Data> data;
    }

    public static class Data {
        public String order_number;
        public String price;
        public String create_time;
        public String status_name;
    }
}
