/*
 * Paged article response whose rows are ShopDynimicItem objects.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.ShopDynimicItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {

    public int code;
    public ResultBean result;

    /**
     * Unlike its sibling beans this class is static, so it needs no outer instance; result itself
     * starts null.
     */
    public static class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<ShopDynimicItem> data = new ArrayList<>();

    }
}
