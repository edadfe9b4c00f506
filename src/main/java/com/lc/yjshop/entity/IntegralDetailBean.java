/*
 * One page of points or balance records; the data list starts empty, and each record keeps its
 * amounts and type as strings.
 */
package com.lc.yjshop.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细 / 余额明细的一页
 */
public class IntegralDetailBean {

    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        /**
         * Starts empty, so iterating is safe unless something replaces the list with null.
         */
        public List<IntegralDetailModle> data = new ArrayList<>();
    }

    public static class IntegralDetailModle {
        public String type;
        public String describe;
        public String integral;
        public String price;
        public String create_time;
    }
}
