/*
 * Serializable paged response of evaluated orders. Each row carries an order attach id, a
 * has_refund string, its store as a MyOrderShopItem and the evaluated goods as MyOrderGoodItem
 * entries.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.MyOrderGoodItem;
import com.lc.yjshop.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessList implements Serializable{

    public int code;
    public ResultBean result;
    public String message;

    /**
     * Each level implements Serializable, and since these are inner classes, serializing a row
     * also writes its enclosing ResultBean and outer object.
     */
    public class ResultBean implements Serializable {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean implements Serializable {

            public String has_refund;
            public String order_attach_id;
            public String store_id;
            public MyOrderShopItem store_list;
            public ArrayList<MyOrderGoodItem> order_goods_evaluate = new ArrayList<>();

        }
    }
}
