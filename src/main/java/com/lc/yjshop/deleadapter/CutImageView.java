/*
 * Reuses ClssfyImageView unchanged as the bargain page banner; it adds no behaviour.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;

import com.lc.yjshop.recycler.item.ClssfyImageItem;

/**
 * 砍价页顶部的横幅图
 */
public class CutImageView extends ClssfyImageView {

    public CutImageView(Activity activity, ClssfyImageItem item) {
        super(activity, item);
    }
}
