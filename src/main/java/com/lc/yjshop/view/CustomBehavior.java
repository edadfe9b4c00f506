/*
 * AppBarLayout behavior that stops the app bar's fling as soon as a new nested scroll begins. The
 * attribute constructor creates its own OverScroller and writes it by reflection into the
 * mScroller field two classes above the runtime class, so both share one scroller.
 * onNestedPreScroll then aborts that scroller while it is still running, before the normal
 * handling.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    /**
     * When built this way no scroller is installed, and onNestedPreScroll passes straight through
     * to the parent.
     */
    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    private OverScroller mScroller;

    /**
     * 使用反射获取parent behavior的scroller
     */
    private void getParentScroller(Context context) {
        if (mScroller != null) return;

        mScroller = new OverScroller(context);
        try {
            // If the field cannot be found or set, the exception is dropped and mScroller stays a
            // separate instance that the parent never drives, so the abort below has nothing to
            // stop.
            final Field superScroller = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            superScroller.setAccessible(true);
            superScroller.set(this, mScroller);
        } catch (Exception e) {
        }

    }


    /**
     * 嵌套滚动开始前停止惯性滚动
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy,
                                  int[] consumed, int type) {
        // computeScrollOffset returns true only while an animation is unfinished, so the abort
        // runs only during a fling.
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }


    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
