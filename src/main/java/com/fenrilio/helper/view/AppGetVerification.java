/*
 * Text button that, once startCountDown runs, disables itself, shows the seconds left in its text
 * each second for SECONDS seconds, then restores its previous text. The timer field doubles as the
 * running flag: non-null means counting.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 获取验证码按钮：发送后倒计时 60 秒，期间不可点击，结束后恢复原文字
 */
public class AppGetVerification extends AppCompatTextView {

    public static final int SECONDS = 60;

    private CharSequence normalText;
    private CountDownTimer timer;

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCounting() {
        return timer != null;
    }

    public void startCountDown() {
        // A second call while counting is ignored, so the saved text is not overwritten with
        // countdown text.
        if (timer != null) {
            return;
        }
        // Saved for stopCountDown, which falls back to a default label when this was empty.
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the first tick reads 60 rather than 59: 59990 ms → (59990 + 999) /
                // 1000 = 60.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        }.start();
    }

    /**
     * Safe to call when not counting: it only restores the text and re-enables the button.
     */
    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setText(normalText == null || normalText.length() == 0 ? "获取验证码" : normalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels without restoring text, so onTick stops updating a view that has left the
        // window.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
