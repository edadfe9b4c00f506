/*
 * Same empty-page behaviour as AsyActivityView; only the constructor is defined here.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Fragment 的根容器，同 AsyActivityView
 */
public class AsyFragmentView extends AsyActivityView {

    public AsyFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
