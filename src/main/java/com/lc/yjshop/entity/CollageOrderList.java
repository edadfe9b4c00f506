/*
 * Paged response whose rows are CollageOrderItem objects; result starts null, while data in a new
 * ResultBean starts empty.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.CollageOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CollageOrderList {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CollageOrderItem> data = new ArrayList<>();

    }
}
