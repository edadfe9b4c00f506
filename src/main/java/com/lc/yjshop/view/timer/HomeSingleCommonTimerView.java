/*
 * Countdown that takes whole seconds. It multiplies by 1000L, so the arithmetic is done in long,
 * and 90 gives 90000 ms.
 */
package com.lc.yjshop.view.timer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 单店首页的限时抢购倒计时，setDownTime 给剩余秒数
 */
public class HomeSingleCommonTimerView extends HomeRushTimerView {

    public HomeSingleCommonTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 剩余秒数 */
    public void setDownTime(int seconds) {
        setDownTime(seconds * 1000L);
    }
}
