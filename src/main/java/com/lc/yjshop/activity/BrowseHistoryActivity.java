package com.lc.yjshop.activity;

import android.os.Bundle;

import com.lc.yjshop.R;

/**
 * 浏览记录
 */
public class BrowseHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_browse_history);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("浏览记录");
    }
}
