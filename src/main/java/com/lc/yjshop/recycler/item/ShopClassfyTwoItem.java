/*
 * Holds the child categories of one top category; Classfy is a non-static inner class and needs an
 * enclosing instance.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺一级分类下的子分类（宫格里的各格）
 */
public class ShopClassfyTwoItem extends Item {
    public List<Classfy> list = new ArrayList<>();

    public class Classfy extends Item {
        public String classify_id;
        public String title;
    }
}
