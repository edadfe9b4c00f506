/*
 * NestedScrollView whose interception of touch gestures can be switched off at runtime.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可控制是否拦截滑动的 NestedScrollView：needScroll 为 false 时把滑动留给子 View
 */
public class JudgeNestedScrollView extends NestedScrollView {

    private boolean needScroll = true;

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When needScroll is false the call short-circuits, the parent never intercepts, and
        // touches go on to the child views.
        return needScroll && super.onInterceptTouchEvent(ev);
    }
}
