/*
 * Check toggle that shows an open eye when checked and a closed eye when not.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppCheck;
import com.lc.yjshop.R;

/**
 * 显示/隐藏（密码、金额）开关：选中为显示
 */
public class VisibleView extends AppCheck {

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Forces the closed-eye icon at creation, so the image is set before any toggle.
        onCheck(false);
    }

    @Override
    protected void onCheck(boolean check) {
        super.onCheck(check);
        setImageResource(check ? R.mipmap.eye_open : R.mipmap.eye_close);
    }
}
