/*
 * An id and a title, both public strings.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 分类页的二级分类标题
 */
public class ClssfyThreeTitleItem extends Item {
    public String id;
    public String title;
}
