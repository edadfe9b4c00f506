/*
 * One page of the user's prizes; the list inside data starts empty.
 */
package com.lc.yjshop.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的奖品的一页
 */
public class MyLuckDrawBean {

    public int code;
    public String message;
    public DataBeanX data;

    public static class DataBeanX {
        public int total;
        public int per_page;
        public int current_page;
        public List<DataBean> data = new ArrayList<>();

        /**
         * Serializable so an entry can be passed whole. Serialising succeeds only if address is
         * null or its class is serializable too.
         */
        public static class DataBean implements java.io.Serializable {
            public String activity_order_id;
            public Address address;
            public String file;
            public String prize_name;
            public String status_name;
            public String create_time;
        }
    }
}
