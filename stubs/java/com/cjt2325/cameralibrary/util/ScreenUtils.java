// Stand-in for the camera library's ScreenUtils (com.cjt2325.cameralibrary.util): screen size.
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {
    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
