/*
 * One page of goods: paging counts, plus a list that starts empty rather than null.
 */
package com.lc.yjshop.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团商品列表的一页
 */
public class GoodsInfo {

    public int code;
    public String message;
    public int total;
    public int current_page;
    public int per_page;
    public List<GoodItem> list = new ArrayList<>();
}
