package com.lc.yjshop.activity;

import android.os.Bundle;

import com.lc.yjshop.R;

/**
 * 关于我们：应用名称与版本号
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_about_us);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("关于我们");
        ((android.widget.TextView) findViewById(R.id.about_us_version)).setText("V" + com.blankj.utilcode.util.AppUtils.getAppVersionName());
    }
}
