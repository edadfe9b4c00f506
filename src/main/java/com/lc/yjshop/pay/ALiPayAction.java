/*
 * Passes "alipay", the order number and the price to BillingService.pay. On the UI thread it then
 * calls onSuccess if the payment is reported as paid, or shows a short failure toast otherwise,
 * and calls onEnd in both cases. Subclasses supply onSuccess and onEnd.
 */
package com.lc.yjshop.pay;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

import stubs.billing.BillingService;

/**
 * 支付宝支付：把订单交给支付服务，付款成功回调 onSuccess，结束（成功与否）回调 onEnd。
 * 支付服务在此为计费替身（stubs.billing.BillingService），总是答未付款
 */
public abstract class ALiPayAction {

    private Activity activity;
    private String notifyUrl;

    public ALiPayAction(Activity activity, String notifyUrl) {
        this.activity = activity;
        this.notifyUrl = notifyUrl;
    }

    /**
     * @param subject    商品名
     * @param body       附加信息
     * @param outTradeNo 订单号
     * @param price      金额（元）
     */
    public void pay(String subject, String body, final String outTradeNo, final String price) {
        // The billing call runs on the thread that called pay; only the handling of its result is
        // moved to the UI thread.
        final boolean paid = BillingService.pay("alipay", outTradeNo, price);
        // runOnUiThread lets subclasses touch views in onSuccess and onEnd even when pay is called
        // off the main thread; if it is already on the main thread, the Runnable runs immediately.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (paid) {
                    onSuccess();
                } else {
                    ToastUtils.showShort("支付失败");
                }
                // onEnd always runs after onSuccess or the toast, inside the same Runnable.
                onEnd();
            }
        });
    }

    protected abstract void onSuccess();

    protected abstract void onEnd();
}
