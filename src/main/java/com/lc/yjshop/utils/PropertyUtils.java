/*
 * Looks up the platform's status_bar_height dimension by name and returns it in pixels, or 0 when
 * no such resource id exists.
 */
package com.lc.yjshop.utils;

import android.content.Context;

/**
 * 设备属性
 */
public class PropertyUtils {

    /** 状态栏（通知栏）高度，像素 */
    public static int getNoticeHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
