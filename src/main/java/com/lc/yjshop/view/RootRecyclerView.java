/*
 * RecyclerView for the home page's root list, adding nothing beyond the XML constructor.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 首页的根列表
 */
public class RootRecyclerView extends RecyclerView {

    public RootRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
