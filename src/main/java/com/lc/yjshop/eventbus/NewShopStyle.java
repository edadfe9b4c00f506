/*
 * Event with a type and two category items whose ids and titles default to empty strings.
 */
package com.lc.yjshop.eventbus;

/**
 * 店铺分类选择：0 全部，1 一级分类，2 二级分类
 */
public class NewShopStyle {

    public int type;
    public ClassifyItem styleItem;
    public ClassifyItem smallItem;

    public static class ClassifyItem {
        public String classify_id = "";
        public String title = "";
    }
}
