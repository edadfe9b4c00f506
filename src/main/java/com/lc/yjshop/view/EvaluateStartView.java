/*
 * Builds a horizontal row of five image views and draws each one as a filled or empty star,
 * depending on a single selected index.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lc.yjshop.R;

/**
 * 五颗星的评分：setSelect(i) 点亮第 0 到第 i 颗
 */
public class EvaluateStartView extends LinearLayout {

    public EvaluateStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            addView(new ImageView(context));
        }
        // Starts with every star empty, since no index is at or below -1.
        setSelect(-1);
    }

    public void setSelect(int select) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i <= select ? R.mipmap.star_yes : R.mipmap.star_no);
        }
    }
}
