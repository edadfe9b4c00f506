/*
 * Holds the tag data and the set of selected positions for a MyTagFlowLayout, and asks the
 * attached layout to rebuild its tags when that state changes.
 */
package com.lc.yjshop.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * MyTagFlowLayout 的数据：每个数据一个标签 View
 */
public abstract class MyTagAdapter<T> {

    private List<T> datas;
    /**
     * Final and returned directly by getSelectedList, so the layout edits this same set when tags
     * are tapped.
     */
    private final Set<Integer> selected = new HashSet<>();
    private MyTagFlowLayout layout;

    public MyTagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * @param select 这个标签选中为 1，否则为 0
     */
    public abstract View getView(MyFlowLayout parent, int position, T t, int select);

    /** 预先选中的位置 */
    public void setSelectedList(int... positions) {
        // Replaces the previous selection rather than adding to it. Duplicate positions collapse
        // in the set, and the layout redraws only if one is attached.
        selected.clear();
        for (int position : positions) {
            selected.add(position);
        }
        notifyDataChanged();
    }

    public Set<Integer> getSelectedList() {
        return selected;
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    void setLayout(MyTagFlowLayout layout) {
        this.layout = layout;
    }
}
