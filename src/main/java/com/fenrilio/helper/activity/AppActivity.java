/*
 * Base activity that stays in ActivityStack for its lifetime and scales any content view set
 * through the overridden setContentView methods. onCreate stores the saved state so that
 * setContentViewAsy can pass it to onAsyLayoutInit once the layout is in place. Subclasses put
 * their view setup in that hook.
 */
package com.fenrilio.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 应用 Activity 基类：入栈出栈，布局按设计稿缩放；
 * setContentViewAsy 设置布局后回调 onAsyLayoutInit 做界面初始化
 */
public class AppActivity extends AppCompatActivity {

    public AppActivity context;

    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.savedInstanceState = savedInstanceState;
        ActivityStack.addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        scaleContent();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        scaleContent();
    }

    private void scaleContent() {
        // Scales each direct child of the window's content frame, which are the root views just
        // set, through ScaleScreenHelperFactory.
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null) {
            for (int i = 0; i < content.getChildCount(); i++) {
                ScaleScreenHelperFactory.getInstance().loadView(content.getChildAt(i));
            }
        }
    }

    /** 设置布局，随后在同一线程调用 onAsyLayoutInit */
    public void setContentViewAsy(int layoutResID) {
        setContentView(layoutResID);
        onAsyLayoutInit(savedInstanceState);
    }

    /** setContentViewAsy 的布局就绪后调用 */
    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        // Leaves the stack before the base teardown, so getTopActivity no longer returns this
        // activity.
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }

    /** 打开一个页面 */
    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
