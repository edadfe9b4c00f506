/*
 * ViewFlipper that switches to the next child every 3000 ms, using the marquee in and out
 * animations.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.lc.yjshop.R;

import java.util.List;

/**
 * 向上滚动的跑马灯（头条）：依次翻动 setViews 给的 View
 */
public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, R.anim.anim_marquee_in);
        setOutAnimation(context, R.anim.anim_marquee_out);
    }

    public void setViews(List<View> views) {
        // A null or empty list is ignored, and the current views keep flipping.
        if (views == null || views.size() == 0) {
            return;
        }
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // A single view is left static; flipping starts only with two or more.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
