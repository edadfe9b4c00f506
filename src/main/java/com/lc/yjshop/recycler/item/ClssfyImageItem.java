/*
 * Holds the image reference in one public file string.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 分类页/砍价页顶部的广告图
 */
public class ClssfyImageItem extends Item {
    public String file;
}
