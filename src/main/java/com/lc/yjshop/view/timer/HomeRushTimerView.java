/*
 * Counts down a remaining time in hours, minutes and seconds. setDownTime stores the milliseconds
 * and shows them, and startDownTimer runs a CountDownTimer that repaints once a second and calls
 * the listener at zero. endTime holds the deadline on the elapsedRealtime clock. Across a detach
 * and reattach, the countdown is cancelled and then restarted from that deadline, so the time away
 * is not lost.
 */
package com.lc.yjshop.view.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yjshop.R;

/**
 * 限时抢购倒计时：时、分、秒，setDownTime 给剩余毫秒，startDownTimer 开始，结束时回调 OnCountDownTimerListener
 */
public class HomeRushTimerView extends LinearLayout {

    private TextView hour, min, sec;
    private long downTime;
    private long endTime;
    private CountDownTimer timer;
    private OnCountDownTimerListener downTimerListener;

    public HomeRushTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_rush_timer, this);
        hour = (TextView) findViewById(R.id.timer_hour);
        min = (TextView) findViewById(R.id.timer_min);
        sec = (TextView) findViewById(R.id.timer_sec);
        show(0);
    }

    /** 剩余毫秒 */
    public void setDownTime(long downTime) {
        this.downTime = downTime;
        show(downTime);
    }

    public void setDownTimerListener(OnCountDownTimerListener downTimerListener) {
        this.downTimerListener = downTimerListener;
    }

    public void startDownTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // elapsedRealtime keeps running in sleep and ignores wall clock changes, so endTime stays
        // a fixed deadline.
        endTime = SystemClock.elapsedRealtime() + downTime;
        timer = new CountDownTimer(downTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Clearing timer marks the countdown as finished, so a later reattach does not
                // restart it.
                timer = null;
                show(0);
                if (downTimerListener != null) {
                    downTimerListener.onFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer != null) {
            long total = downTime;
            // Restarts with what is left until the deadline, never below 0. For example, 60000 ms
            // set and a 20 s detach give 40000. downTime is swapped in only for startDownTimer,
            // which recomputes the same endTime, and is restored afterwards.
            downTime = Math.max(endTime - SystemClock.elapsedRealtime(), 0);
            startDownTimer();
            downTime = total;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only cancels. The timer reference is kept so that onAttachedToWindow knows to resume.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void show(long millis) {
        // Truncates to whole seconds, and hours are not capped. For example, 3725999 ms gives 3725
        // s and shows 01:02:05.
        long seconds = millis / 1000;
        hour.setText(two(seconds / 3600));
        min.setText(two(seconds % 3600 / 60));
        sec.setText(two(seconds % 60));
    }

    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
