package com.lc.yjshop.activity;

import android.os.Bundle;

import com.lc.yjshop.R;

/**
 * 修改登录密码
 */
public class ChangePswActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("修改登录密码");
    }
}
