/*
 * Every dialog here builds on this class: it opens with the transparent theme and no title bar.
 * Its setContentView inflates the layout, runs the screen-scale helper over the content tree, then
 * makes the window full width with wrapped height, so subclasses get scaling just by calling
 * setContentView.
 */
package com.lc.yjshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lc.yjshop.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 弹窗基类：透明无标题的窗口，内容按屏幕比例缩放
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, R.style.Transparent_Dialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The no-title feature must be requested before any content is set, which is why it sits
        // in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View content = findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) content);
        }
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
