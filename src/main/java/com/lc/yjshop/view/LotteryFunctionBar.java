/*
 * Order action bar for prize orders that inherits every behavior from OrderFunctionBar unchanged.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 奖品订单详情的操作按钮栏
 */
public class LotteryFunctionBar extends OrderFunctionBar {

    public LotteryFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
