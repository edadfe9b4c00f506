/*
 * Counts for each review filter tab as ints, defaulting to 0 when unset, plus the isTroose flag.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 评价的分类数量
 */
public class GoodDeatilsComentTabItem extends Item {
    public int all;
    public int good;
    public int medium;
    public int negative;
    public int file;
    public int video;
    public boolean isTroose;
}
