/*
 * Abstract layout that subscribes to one CountDownService timer by tag and turns each
 * remaining-time tick into zero-padded day, hour, minute and second strings for the subclass.
 * Registration follows both the tag and the window: changing the tag swaps registrations, and
 * attach and detach add and remove the current one.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenrilio.helper.service.CountDownService;

/**
 * 倒计时显示：setTimerTag 关联 CountDownService 里的一个倒计时，每秒以 天/时/分/秒（两位）回调 onTime
 */
public abstract class AppCountDown extends LinearLayout implements CountDownService.OnTimeCallBack {

    /**
     * Tag currently followed, or null; the attach and detach callbacks use it to register again.
     */
    private String tag;

    public AppCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerTag(String tag) {
        // The old tag is removed first, so the view stops receiving that timer's ticks; passing
        // null just unsubscribes.
        if (this.tag != null) {
            CountDownService.getInstance().removeTimeCallBack(this.tag, this);
        }
        this.tag = tag;
        if (tag != null) {
            CountDownService.getInstance().addTimeCallBack(tag, this);
        }
    }

    @Override
    public void onTime(long remain) {
        // remain is in milliseconds, e.g. 90061000 ms → 90061 s → day 1, hour 3661/3600 = 1,
        // minute 61/60 = 1, second 1, all shown as "01".
        long seconds = remain / 1000;
        onTime(two(seconds / 86400), two(seconds % 86400 / 3600), two(seconds % 3600 / 60), two(seconds % 60));
    }

    private static String two(long value) {
        // Pads to at least two digits only; a count of 100 days or more prints in full, e.g.
        // "123".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public abstract void onTime(String day, String hour, String min, String sec);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tag != null) {
            CountDownService.getInstance().addTimeCallBack(tag, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (tag != null) {
            CountDownService.getInstance().removeTimeCallBack(tag, this);
        }
        super.onDetachedFromWindow();
    }
}
