/*
 * Small helpers: a global double-click guard, dp-to-pixel conversion and two-decimal money
 * formatting.
 */
package com.lc.yjshop.utils;

import android.content.Context;

import java.math.BigDecimal;

/**
 * 杂项工具
 */
public class Utils {

    private static final long MIN_CLICK_DELAY = 1000;
    /**
     * This is shared by every caller, so a tap on one button blocks taps on any other for the next
     * second.
     */
    private static long lastClickTime;

    /** 距上次有效点击超过一秒时返回 true，防止连点 */
    public static boolean notFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
        // 0.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 金额保留两位小数 */
    public static String money2points(String money) {
        try {
            return new BigDecimal(money.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return money;
        }
    }

    public static String money2points(double money) {
        return money2points(String.valueOf(money));
    }
}
