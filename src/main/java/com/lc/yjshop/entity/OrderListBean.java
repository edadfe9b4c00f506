/*
 * One page of orders: result holds paging counts and a list that is empty by default, and each
 * entry carries its store info and goods items.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.MyOrderGoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表的一页
 */
public class OrderListBean {

    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public List<DataBean> data = new ArrayList<>();

        /**
         * One order. pay_channel is an int, but every other code and amount is a string, so those
         * are compared as text. Unlike StoreList, this class is not Serializable.
         */
        public static class DataBean {
            public String order_attach_id;
            public String order_attach_number;
            public String store_id;
            public String status;
            public String order_type;
            public String distribution_type;
            public String dada;
            public String is_invoice;
            public int pay_channel;
            public String number;
            public String subtotal_price;
            public String subtotal_freight_price;
            public String express_number;
            public String express_value;
            public String create_time;
            public StoreList store_list;
            public List<MyOrderGoodItem> order_goods_list = new ArrayList<>();
        }

        /**
         * Serializable on its own, unlike the DataBean that holds it.
         */
        public static class StoreList implements java.io.Serializable {
            public String store_id;
            public String store_name;
        }
    }
}
