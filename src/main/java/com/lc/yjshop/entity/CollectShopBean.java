/*
 * Paged response with CollectShopItem rows; unlike similar beans, data has no initializer and
 * starts null.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.CollectShopItem;

import java.util.List;

public class CollectShopBean {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CollectShopItem> data;

    }
}
