/*
 * Turns each child declared in XML into a tab: tapping one selects it alone and reports its index
 * to a callback.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 店铺页的标签栏：点击第 i 个子 View 选中它并通知 OnTabCallBack
 */
public class ShopDetailsTabView extends LinearLayout {

    /**
     * Static, so one callback is shared by every instance; it is read at tap time, so it can be
     * set after inflation.
     */
    public static OnTabCallBack OnTabCallBack;

    public ShopDetailsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Listeners are attached here because the XML children exist only once inflation finishes;
        // views added later get no listener.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(j == position);
                    }
                    if (OnTabCallBack != null) {
                        OnTabCallBack.onTab(position);
                    }
                }
            });
        }
    }

    public interface OnTabCallBack {
        void onTab(int position);
    }
}
