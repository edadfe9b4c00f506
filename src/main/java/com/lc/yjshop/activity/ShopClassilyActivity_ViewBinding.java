/*
 * Looks up ShopClassilyActivity's recycler view and refresh layout in a source view and assigns
 * them to its fields. No click listeners are set. unbind clears both fields and may run only once.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopClassilyActivity_ViewBinding implements Unbinder {
    private ShopClassilyActivity target;

    @UiThread
    public ShopClassilyActivity_ViewBinding(ShopClassilyActivity target) {
        // The decor view is the search root, so both ids must be in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopClassilyActivity_ViewBinding(ShopClassilyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_classily_recycler_view, "field 'recyclerView'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_classily_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopClassilyActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
