/*
 * Same shape as the hot-brand item: one list of ClassfyOneItem that starts as an empty list.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.yjshop.entity.ClassfyOneItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页的三级分类
 */
public class ClssfyThreeItemItem extends Item {
    public List<ClassfyOneItem> list = new ArrayList<>();
}
