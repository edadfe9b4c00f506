/*
 * Binds MyEvaluateActivity's four view fields and its click handler on evaluate_my_xpl, and unbind
 * undoes both.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEvaluateActivity_ViewBinding implements Unbinder {
    private MyEvaluateActivity target;

    private View evaluateMyXplView;

    @UiThread
    public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEvaluateActivity_ViewBinding(final MyEvaluateActivity target, View source) {
        this.target = target;


        // Each required lookup throws if the id is missing or the view has the wrong type, so the
        // layout must contain all of these ids.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.evaluate_my_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.orderFiveTabBar = Utils.findRequiredViewAsType(source, R.id.evaluate_my_tab, "field 'orderFiveTabBar'", OrderFiveTabBar.class);
        // evaluate_my_xpl is looked up once, cast into the field, and kept in evaluateMyXplView so
        // unbind can later detach its listener.
        View view = Utils.findRequiredView(source, R.id.evaluate_my_xpl, "field 'mEvaluateMyXpl' and method 'onClick'");
        target.mEvaluateMyXpl = Utils.castView(view, R.id.evaluate_my_xpl, "field 'mEvaluateMyXpl'", TextView.class);
        evaluateMyXplView = view;
        // The debouncing listener filters out rapid repeated clicks and forwards the rest to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyEvaluateActivity target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.orderFiveTabBar = null;
        target.mEvaluateMyXpl = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        evaluateMyXplView.setOnClickListener(null);
        evaluateMyXplView = null;
    }
}
