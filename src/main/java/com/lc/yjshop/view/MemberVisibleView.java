/*
 * Show/hide toggle that inherits its eye icon switching from VisibleView with no changes.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 会员页显示/隐藏付款码金额的开关
 */
public class MemberVisibleView extends VisibleView {

    public MemberVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
