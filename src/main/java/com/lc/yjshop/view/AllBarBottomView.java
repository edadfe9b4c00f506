/*
 * Adds nothing to CollectionBarBottomView; all behaviour comes from that class.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 底部全选/删除栏
 */
public class AllBarBottomView extends CollectionBarBottomView {

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
