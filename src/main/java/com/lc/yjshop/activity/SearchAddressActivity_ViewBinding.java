/*
 * Connects SearchAddressActivity's annotated fields to views found by id, using required lookups.
 * These fail with an exception naming the field when a view is missing or of the wrong type. The
 * confirm and locate views get debouncing listeners that both call the activity's onClick, which
 * tells them apart by id. Those two views are kept in fields so unbind can detach the listeners
 * after clearing every bound field.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;

public class SearchAddressActivity_ViewBinding implements Unbinder {
    private SearchAddressActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View view2131296350;

    private View view2131296351;

    @UiThread
    public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
        target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
        target.mSearchSort = Utils.findRequiredViewAsType(source, R.id.search_sort, "field 'mSearchSort'", LinearLayout.class);
        target.mTitleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.address_search_title, "field 'mTitle'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address_search_address, "field 'address'", TextView.class);
        // When a view serves both a field and a method, the lookup and the cast are separate
        // steps, and both are named in any error.
        view = Utils.findRequiredView(source, R.id.address_search_confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.address_search_confirm, "field 'confirm'", TextView.class);
        view2131296350 = view;
        // A debouncing listener ignores clicks that follow too quickly on any debounced view,
        // which stops confirm from posting and finishing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mapView = Utils.findRequiredViewAsType(source, R.id.address_search_map, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.address_search_dw, "field 'mAddressSearchDw' and method 'onClick'");
        target.mAddressSearchDw = Utils.castView(view, R.id.address_search_dw, "field 'mAddressSearchDw'", ImageView.class);
        view2131296351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv = Utils.findRequiredViewAsType(source, R.id.address_search_iv, "field 'iv'", ImageView.class);
        target.mAddressSearchRec = Utils.findRequiredViewAsType(source, R.id.address_search_rec, "field 'mAddressSearchRec'", MyRecyclerview.class);
        target.mAddressSearchBg = Utils.findRequiredViewAsType(source, R.id.address_search_bg, "field 'mAddressSearchBg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAddressActivity target = this.target;
        // Clearing is allowed once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDelete = null;
        target.mTitleKeyword = null;
        target.mSearchSort = null;
        target.mTitleRightName = null;
        target.mTitle = null;
        target.address = null;
        target.confirm = null;
        target.mapView = null;
        target.mAddressSearchDw = null;
        target.iv = null;
        target.mAddressSearchRec = null;
        target.mAddressSearchBg = null;

        // Detaches the listeners so the views no longer reference the activity.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296351.setOnClickListener(null);
        view2131296351 = null;
    }
}
