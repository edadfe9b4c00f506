/*
 * Shows two images whose URLs arrive in the "business_file" and "licence_file" intent extras,
 * loaded through GlideLoader into the two bound image views once the async layout is ready. The
 * screen makes no requests and keeps no state beyond those extras.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.fenrilio.helper.glide.GlideLoader;

public class IdentificationActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.identification_yyzz)
    ImageView mIdentificationYyzz;
    @BindView(R.id.identification_xzykz)
    ImageView mIdentificationXzykz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_identification_zh);
    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zzxx));
        // ButterKnife must bind the views first, or these loads would target null image views.
        GlideLoader.getInstance().get(IdentificationActivity.this, getIntent().getStringExtra("business_file"), mIdentificationYyzz);
        GlideLoader.getInstance().get(IdentificationActivity.this, getIntent().getStringExtra("licence_file"), mIdentificationXzykz);
    }

}
