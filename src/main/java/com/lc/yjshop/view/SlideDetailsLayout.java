/*
 * Vertical LinearLayout with no other behavior; the orientation is fixed in the constructor.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 商品信息与图文详情上下排列的容器
 */
public class SlideDetailsLayout extends LinearLayout {

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
