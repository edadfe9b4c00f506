/*
 * Password menu screen: once its layout is in place it binds two rows, and a tap opens either
 * ChangePswActivity or ForgetPswActivity through startVerifyActivity.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;

/**
 * 登陆修改密码
 */
public class LoginPswActivity extends BaseActivity {


    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_loginpws);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // ButterKnife.bind searches the activity's views, so it runs in this callback after
        // setContentViewAsy has supplied the layout, not in onCreate.
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // Branches on the clicked view's id; any id other than the two bound rows falls through
        // with no action.
        switch (view.getId()) {

            case R.id.change_psw:
                startVerifyActivity(ChangePswActivity.class);
                break;

            case R.id.forget_psw:
                startVerifyActivity(ForgetPswActivity.class);
                break;
        }
    }
}
