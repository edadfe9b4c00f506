/*
 * Paging counters, one ClssfyImageItem header and a GoodItem list, which starts empty.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {

    public int code;
    public int current_page;
    public int per_page;
    public ClssfyImageItem clssfyImageItem;
    public int total;
    public List<GoodItem> list = new ArrayList<>();


}
