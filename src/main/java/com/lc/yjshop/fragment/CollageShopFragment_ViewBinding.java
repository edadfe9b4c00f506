/*
 * Binds CollageShopFragment's tab bars, list, empty-state views and refresh layout by id from the
 * inflated layout, and installs no click handlers. The constructor fills the fragment's fields,
 * and unbind nulls the same seven fields and may run only once.
 */
package com.lc.yjshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.view.ClassilyTwoTabView;
import com.lc.yjshop.view.ClassilyTabView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollageShopFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second call finds null and throws.
     */
    private CollageShopFragment target;

    @UiThread
    public CollageShopFragment_ViewBinding(CollageShopFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // message names the field.
        target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.collage_classily_tab, "field 'classilyTabView'", ClassilyTabView.class);
        target.classilyTwoTabView = Utils.findRequiredViewAsType(source, R.id.collage_classfy_twotab, "field 'classilyTwoTabView'", ClassilyTwoTabView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collage_classily_rec, "field 'recyclerView'", MyRecyclerview.class);
        // The empty container is bound as a plain View, so any view type is accepted for that id.
        target.emptyView = Utils.findRequiredView(source, R.id.collage_shop_empty, "field 'emptyView'");
        target.emptyTv1 = Utils.findRequiredViewAsType(source, R.id.empty_tv_1, "field 'emptyTv1'", TextView.class);
        target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collage_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classilyTabView = null;
        target.classilyTwoTabView = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.emptyTv1 = null;
        target.emptyIv = null;
        target.smartRefreshLayout = null;
    }
}
