package com.lc.yjshop.activity;

import android.os.Bundle;

import com.lc.yjshop.R;

/**
 * 收藏的文章
 */
public class ContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_content);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("内容收藏");
    }
}
