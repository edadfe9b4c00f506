/*
 * Extends AffirmDialog with a message that counts what is left of a 30-minute pay window from a
 * given start time. The count is computed once, when the dialog is built, and does not tick.
 */
package com.lc.yjshop.dialog;

import android.content.Context;

/**
 * 离开收银台确认：提示订单在支付时限内保留，超时后取消
 */
public abstract class Affirm2Dialog extends AffirmDialog {

    /** 支付时限：30 分钟 */
    private static final long PAY_LIMIT_MILLS = 30 * 60 * 1000L;

    public Affirm2Dialog(Context context, long startTimeMills) {
        super(context, message(startTimeMills));
    }

    /**
     * Remaining seconds are clamped at zero. For example, a start 12 min 30 s ago leaves 1050 s,
     * which shows as 17分30秒.
     */
    private static String message(long startTimeMills) {
        long left = Math.max(0, PAY_LIMIT_MILLS - (System.currentTimeMillis() - startTimeMills)) / 1000;
        return String.format("订单将为您保留 %d分%02d秒，超时后将被取消，确认离开收银台吗？", left / 60, left % 60);
    }
}
