/*
 * Binds views from a home-screen fragment's layout into that fragment's fields, and sends taps on
 * five of them to the fragment's onClick method. It undoes all of this in unbind. The constructor
 * looks up each view by resource id under the given root view and casts it to the field's type. It
 * also keeps the five clickable views in its own fields so unbind can remove their listeners
 * later. unbind is meant to run once, after the constructor; a second call throws.
 */
package com.lc.yjshop.fragment.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.BezierAnim;
import com.lc.yjshop.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeClothingFragment_ViewBinding implements Unbinder {
    private HomeClothingFragment target;

    /**
     * These hold the clickable views separately because unbind clears the fragment's fields before
     * it detaches these listeners.
     */
    private View gotopClick;
    private View searchClick;
    private View sysClick;
    private View fkmClick;
    private View addcarClick;

    @UiThread
    public HomeClothingFragment_ViewBinding(final HomeClothingFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
        target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
        // Each clickable view is fetched once as a plain View. The same instance is then cast into
        // the fragment's field, stored for unbind, and given the listener.
        View gotopView = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
        target.gotop = Utils.castView(gotopView, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
        gotopClick = gotopView;
        // The debouncing listener drops extra clicks that arrive before the main thread has
        // finished handling the current one, so a rapid double tap produces one onClick.
        gotopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five listeners call the same target.onClick, and the fragment tells them
                // apart by the clicked view passed in.
                target.onClick(clicked);
            }
        });
        target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
        View searchView = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(searchView, R.id.home_title_search, "field 'search'", LinearLayout.class);
        searchClick = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View sysView = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
        target.sys = Utils.castView(sysView, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
        sysClick = sysView;
        sysView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View fkmView = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
        target.fkm = Utils.castView(fkmView, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
        fkmClick = fkmView;
        fkmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View addcarView = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(addcarView, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
        addcarClick = addcarView;
        addcarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These last views are bound for display only and get no click listener.
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeClothingFragment target = this.target;
        // Setting this.target to null right after this check is what makes a repeated unbind fail.
        // For example, the first call clears everything, and the second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.bg = null;
        target.view = null;
        target.gotop = null;
        target.searchBG = null;
        target.search = null;
        target.sys = null;
        target.fkm = null;
        target.addcar = null;
        target.addcarImage = null;
        target.addcarNumber = null;
        target.bz = null;

        // Each anonymous listener captured the fragment, so clearing the listeners stops these
        // views from keeping the fragment reachable after unbinding.
        gotopClick.setOnClickListener(null);
        gotopClick = null;
        searchClick.setOnClickListener(null);
        searchClick = null;
        sysClick.setOnClickListener(null);
        sysClick = null;
        fkmClick.setOnClickListener(null);
        fkmClick = null;
        addcarClick.setOnClickListener(null);
        addcarClick = null;
    }
}
