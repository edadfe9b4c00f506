/*
 * Callback that HomeRushTimerView invokes when its countdown finishes.
 */
package com.lc.yjshop.view.timer;

/**
 * 倒计时结束
 */
public interface OnCountDownTimerListener {
    void onFinish();
}
