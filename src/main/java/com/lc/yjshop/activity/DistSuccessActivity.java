/*
 * Shows a success screen with one coloured button that closes the activity. After the asynchronous
 * layout is ready, it binds the view, sets the title from R.string.godist and lets ChangeUtils
 * colour the button.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

public class DistSuccessActivity extends BaseActivity {
    @BindView(R.id.dist_success)
    TextView dist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_dist_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.godist));
        ChangeUtils.setViewColor(dist);
    }

    @OnClick({R.id.dist_success})
    public void onClick(View v) {
        // The id check keeps finish limited to the dist_success view even if other ids are later
        // routed here.
        if (v.getId() == R.id.dist_success) {
            finish();
        }
    }
}
