/*
 * Bottom action bar of the order detail page, identical in behavior to OrderFunctionBar.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 订单详情页底部的操作按钮栏
 */
public class OrderDetailFunctionBar extends OrderFunctionBar {

    public OrderDetailFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
