/*
 * One page of a goods list held in plain public fields: paging counts and two result lists that
 * start empty. There is no no-arg constructor, so isForm must be given whenever an instance is
 * created.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表的一页：singlelist 单列，list 每行两个
 */
public class GoodListInfo {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public boolean isForm;
    public List<GoodItem> singlelist = new ArrayList<>();
    public List<GoodsItem> list = new ArrayList<>();

    public GoodListInfo(boolean isForm) {
        this.isForm = isForm;
    }
}
