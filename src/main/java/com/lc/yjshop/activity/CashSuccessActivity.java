/*
 * Shows the confirmation screen after a withdrawal request is submitted; the layout is inflated
 * asynchronously, and its single button just closes the screen.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;

import com.lc.yjshop.R;

/**
 * 提现申请已提交
 */
public class CashSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("提现申请");
        findViewById(R.id.cash_success_finish).setOnClickListener(v -> finish());
    }
}
