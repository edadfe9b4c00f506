/*
 * The structure nests itself: list holds child ClassilyItem nodes and starts empty, and isSelect
 * keeps a selection flag for each node.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个分类（标签），list 为其子分类
 */
public class ClassilyItem extends Item {
    public String id;
    public String title;
    public boolean isSelect;
    public List<ClassilyItem> list = new ArrayList<>();
}
