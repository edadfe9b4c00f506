/*
 * LinearLayout that, when a down event reaches its own onTouchEvent, asks its parent not to
 * intercept the rest of that gesture, so an enclosing scroller does not take it over.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The request holds for the current gesture; the parent clears it when the gesture
                // ends.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
