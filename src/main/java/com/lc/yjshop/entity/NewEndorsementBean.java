/*
 * One page of endorsement goods; result's data list starts empty, and each Goods keeps its ids,
 * prices, sales and commission as strings.
 */
package com.lc.yjshop.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 代言商品列表的应答
 */
public class NewEndorsementBean {

    public int code;
    public String message;
    public Result result;

    public static class Result {
        public int total;
        public int per_page;
        public int current_page;
        /**
         * Starts empty, not null, unless a null is assigned to it.
         */
        public List<Goods> data = new ArrayList<>();
    }

    public static class Goods {
        public String goods_id;
        public String goods_name;
        public String file;
        public String shop_price;
        public String sales_volume;
        /** 分享成交后代言人得到的佣金 */
        public String brokerage;
    }
}
