/*
 * Pairs a list of ClassilyItem, which starts empty, with a ClassilyTabView click callback that
 * stays null until a caller assigns it.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.yjshop.view.ClassilyTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组分类标签（list），点击时回调 onItemClickCallBack
 */
public class ClassilyTabItem extends Item {
    public List<ClassilyItem> list = new ArrayList<>();
    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;
}
