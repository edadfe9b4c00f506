/*
 * Shows a three-page guide built from fixed item layouts. When the user reaches its end, it
 * records that the guide has been seen, opens MainActivity and closes itself. The layout is set
 * through setContentViewAsy in onCreate, and its views are looked up in onAsyLayoutInit.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.view.GuideView;
import com.fenrilio.helper.pager.Guide;

public class GuideActivity extends CheckPermissionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        GuideView guideView = (GuideView) findViewById(R.id.guide_guide_view);
        guideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                // Saved before navigating, so the flag is already stored when MainActivity starts.
                BaseApplication.BasePreferences.saveIsGuide(true);
                startVerifyActivity(MainActivity.class);
                // finish() takes the guide off the back stack, so pressing Back in MainActivity
                // does not return here.
                finish();
            }
        });
    }
}
