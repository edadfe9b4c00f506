/*
 * Explains the spokesperson programme and sends the user on to the application page.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 成为代言人：还不是代言人的用户接受邀请后看到的说明页，去申请代言
 */
public class SpokespersonActivity extends BaseActivity {

    @BindView(R.id.spokesperson_apply)
    TextView mSpokespersonApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spokesperson);
        ButterKnife.bind(this);
        setTitleName("成为代言人");
        ChangeUtils.setViewColor(mSpokespersonApply);
    }

    @OnClick(R.id.spokesperson_apply)
    public void onClick(View view) {
        startActivity(new Intent(this, EndorsementActivity.class));
        // Because this page finishes here, pressing back from EndorsementActivity does not return
        // to it.
        finish();
    }
}
