/*
 * One page of articles inside result; its data list holds recycler items directly and defaults to
 * null.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.HotspotItem;

import java.util.List;

/**
 * 热点文章列表的一页
 */
public class HotListItem {

    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public List<HotspotItem> data;
    }
}
