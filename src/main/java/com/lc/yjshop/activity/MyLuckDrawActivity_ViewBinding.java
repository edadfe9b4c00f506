/*
 * Binds MyLuckDrawActivity's title, list, refresh layout and tab bar fields to views under the
 * given root, and clears them again in unbind. No click listeners are attached.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLuckDrawActivity_ViewBinding implements Unbinder {
    private MyLuckDrawActivity target;

    @UiThread
    public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target) {
        // Looks the views up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target, View source) {
        this.target = target;


        // A missing id or a view of the wrong type makes these lookups throw, so the layout must
        // contain all four ids.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.luck_draw_record_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.luck_draw_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.luck_draw_tab, "field 'mTab'", OrderFiveTabBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLuckDrawActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the fields are cleared, because no listeners were set.
        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.mTab = null;

    }
}
