/*
 * Horizontal row of equal-width text tabs built from a title list. Tapping a tab marks it
 * selected, recolors all tabs and calls the callback method matching its index. initTab rebuilds
 * the row and then selects the first tab on a later pass of the message queue. With a null
 * callback, taps only change the look of the tabs.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 订单等列表顶部的分类标签（最多六个）：initTab 建立标签，随后选中第一个，点击第 n 个回调 onClickn
 */
public class OrderFiveTabBar extends LinearLayout implements View.OnClickListener {

    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * @param titles 标签文字
     * @param last   最后一个标签的下标
     */
    public void initTab(List<String> titles, int last) {
        removeAllViews();
        // Stops at whichever comes first: index last, the end of titles, or six tabs. Example:
        // last 4 with three titles gives three tabs; last 9 with eight titles gives six.
        for (int i = 0; i <= last && i < titles.size() && i < 6; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            // The tag holds the index that onClick switches on.
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (getChildCount() > 0) {
            //页面初始化完成后再选中第一个
            post(new Runnable() {
                @Override
                public void run() {
                    // Posting defers the first selection, so a callback set right after initTab on
                    // the same thread still receives onClick1.
                    onClick(getChildAt(0));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(tab == v);
            if (tab == v) {
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(getResources().getColor(R.color.s20));
            }
        }
        // The styles are updated before this check, so the selected look changes even with no
        // callback.
        if (onOrderFunctionCallBack == null) {
            return;
        }
        switch ((int) v.getTag()) {
            case 0:
                onOrderFunctionCallBack.onClick1();
                break;
            case 1:
                onOrderFunctionCallBack.onClick2();
                break;
            case 2:
                onOrderFunctionCallBack.onClick3();
                break;
            case 3:
                onOrderFunctionCallBack.onClick4();
                break;
            case 4:
                onOrderFunctionCallBack.onClick5();
                break;
            case 5:
                onOrderFunctionCallBack.onClick6();
                break;
        }
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }
}
