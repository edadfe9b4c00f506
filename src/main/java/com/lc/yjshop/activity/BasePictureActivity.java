/*
 * Base screen setup shared by picture-capable activities. onCreate replaces the StrictMode VM
 * policy and gives the status bar light-mode icons over a transparent colour. setTitleName writes
 * the title text and then calls onRelationID, which resizes the title-bar spacer views to the
 * status-bar height. Subclasses therefore need their layout in place before calling setTitleName,
 * or the lookups find nothing.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.lc.yjshop.R;
import com.lc.yjshop.utils.ConverUtils;
import com.lc.yjshop.utils.PropertyUtils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.activity.AppPictureActivity;

public abstract class BasePictureActivity extends AppPictureActivity {

    private View titleBarHigh;
    private View titleBarHigh1;
    private View titleBarHigh2;
    private View titleBarHigh3;
    private View titleBarHigh4;
    private View titleBarHigh5;
    private View titleBarHigh6;
    private View titleBarHigh7;

    /**
     * Each spacer lookup has its own try block, so a failure on one id does not stop the others.
     * An id missing from the current layout returns null and is skipped, so a layout may hold any
     * subset of these spacers.
     */
    public void onRelationID() {
        try {
            titleBarHigh = findViewById(R.id.title_bar_high);
            if (titleBarHigh != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {
        }
        try {
            titleBarHigh1 = findViewById(R.id.title_bar_high1);
            if (titleBarHigh1 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh1, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {
        }
        try {
            titleBarHigh2 = findViewById(R.id.title_bar_high2);
            if (titleBarHigh2 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh2, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {
        }
        try {
            titleBarHigh3 = findViewById(R.id.title_bar_high3);
            if (titleBarHigh3 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh3, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {
        }
        try {
            titleBarHigh4 = findViewById(R.id.title_bar_high4);
            if (titleBarHigh4 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh4, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {
        }
        try {
            titleBarHigh5 = findViewById(R.id.title_bar_high5);
            if (titleBarHigh5 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh5, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {
        }
        try {
            titleBarHigh6 = findViewById(R.id.title_bar_high6);
            if (titleBarHigh6 != null) {
                ConverUtils.setStatusBarHeight(titleBarHigh6, PropertyUtils.getNoticeHeight(this));
            }
        } catch (Exception e) {
        }
    }

    /**
     * 状态栏变色
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a VM policy built from a fresh builder, replacing the process-wide policy for
        // every activity.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        StatusBarUtil.setLightMode(this);
        // The final 0 is passed as the alpha argument to StatusBarUtil.setColor, together with the
        // transparent colour.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, android.R.color.transparent), 0);
    }

    /**
     * 设置标题名字
     * @param titleName
     */
    public void setTitleName(String titleName){
        // A layout without a TextView titled title_name makes this throw. The exception is
        // swallowed, so the title is skipped but onRelationID still runs.
        try {
            ((TextView) findViewById(R.id.title_name)).setText(titleName);
        } catch (Exception e) {
        }
        // Spacers are resized whenever a title is set, so a subclass gets status-bar padding just
        // by calling setTitleName after its layout is shown.
        onRelationID();
    }

    /**
     * 退出页面
     * @param view
     */
    public void onBack(View view) {
        // Closes the screen; the View argument is not read.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the name of the activity on top of ActivityStack at error level on every resume.
        Log.e("onResume: ", ActivityStack.getTopActivity().getLocalClassName());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
