/*
 * Layout and text-size helpers. Width, height and the DP text size are halved before use. Width
 * and height are then converted from dp to pixels, so each view must already have LayoutParams.
 */
package com.lc.yjshop.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ConverUtils {


    /**
     * 设置一个像素数值 转换为dp 适应不同的手机尺寸
     *
     * @param viewId
     * @param w
     */
    public static void setViewWidth(Context context, View viewId, int w) {
        ViewGroup.LayoutParams layoutParams = viewId.getLayoutParams();
        // For example, w = 100 gives 50 dp, which is 150 px at density 3.0; the cast drops any
        // fraction.
        layoutParams.width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w / 2f, context.getResources().getDisplayMetrics()));
        viewId.setLayoutParams(layoutParams);
    }

    /**
     * 设置一个像素数值 转换为dp 适应不同的手机尺寸
     *
     * @param view
     * @param h
     */
    public static void setViewHeight(Context context, View view, int h) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, h / 2f, context.getResources().getDisplayMetrics()));
        view.setLayoutParams(layoutParams);
    }

    /**
     * 状态栏高度
     *
     * @param viewId
     * @param h
     */
    public static void setStatusBarHeight(View viewId, int h) {
        ViewGroup.LayoutParams layoutParams = viewId.getLayoutParams();
        // h is used as raw pixels, with no halving and no density conversion.
        layoutParams.height = h;
        viewId.setLayoutParams(layoutParams);
    }

    //像素的设置
    public static void setTextSizePX(Context context, TextView view, float px) {
        //乘以密度 并四舍五入
        float v = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds: 14 × 2.75 = 38.5, plus 0.5, gives 39 px.
        int fontSize = (int) (px * v + 0.5f);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }


    /**
     * 设置文字大小的方法
     *
     * @param textView
     * @param sp
     */

    public static void setTextSizeDP(Context context, TextView textView, float sp) {
        // The cast truncates, so 29 becomes 14; setTextSize(float) then treats it as sp.
        int fontSize = (int) (sp / 2f);
        textView.setTextSize(fontSize);
    }


}
