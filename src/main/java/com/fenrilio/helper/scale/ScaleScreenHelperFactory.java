package com.fenrilio.helper.scale;

import android.content.res.Resources;

/**
 * 屏幕适配：按设计稿宽度（750px）缩放到当前屏幕宽度
 */
public class ScaleScreenHelperFactory {

    public static final int DESIGN_WIDTH = 750;

    private static ScaleScreenHelper helper;

    public static ScaleScreenHelper getInstance() {
        if (helper == null) {
            helper = new ScaleScreenHelper(Resources.getSystem().getDisplayMetrics().widthPixels, DESIGN_WIDTH);
        }
        return helper;
    }

    public static ScaleScreenHelper create(int screenWidth, int designWidth) {
        return helper = new ScaleScreenHelper(screenWidth, designWidth);
    }
}
