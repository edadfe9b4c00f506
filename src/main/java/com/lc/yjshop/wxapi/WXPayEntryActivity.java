/*
 * Handles a payment result carried in the launch intent. A code of 0 posts an OrderItem event and
 * opens a success screen chosen from the static fields. Any other code, including a missing one
 * (default -1), shows a failure toast. The activity finishes right away in either case.
 */
package com.lc.yjshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.activity.InvoiceSuccessActivity;
import com.lc.yjshop.activity.OrderSuccessActivity;
import com.lc.yjshop.eventbus.OrderItem;

import org.greenrobot.eventbus.EventBus;

import stubs.billing.BillingService;

/**
 * 微信支付结果页：微信支付付款后打开本页，结果在 intent 里（BillingService.EXTRA_ERR_CODE，0 为已付款）；
 * 已付款进入支付成功页，否则提示支付失败；随即关闭。微信支付在此为计费替身（stubs.billing.BillingService）
 */
public class WXPayEntryActivity extends Activity {

    /**
     * Static fields read in onCreate, so they must be set before this activity starts. Any still
     * unset are passed on as null extras.
     */
    public static String price;
    public static String payType;
    public static String goods_type;
    public static String out_trade_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra(BillingService.EXTRA_ERR_CODE, -1) == 0) {
            EventBus.getDefault().post(new OrderItem());
            // payType "7" opens the invoice success screen with no extras. Every other type opens
            // the order success screen with the goods type, price and trade number.
            if ("7".equals(payType)) {
                startActivity(new Intent(this, InvoiceSuccessActivity.class));
            } else {
                startActivity(new Intent(this, OrderSuccessActivity.class).putExtra("goods_type", goods_type)
                        .putExtra("money", price).putExtra("out_trade_no", out_trade_no));
            }
        } else {
            ToastUtils.showShort("支付失败");
        }
        finish();
    }
}
