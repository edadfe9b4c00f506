/*
 * Plain FrameLayout that adds no behavior and offers only the two-argument constructor used for
 * XML inflation.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomRVScrollBar extends FrameLayout {
    public CustomRVScrollBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
