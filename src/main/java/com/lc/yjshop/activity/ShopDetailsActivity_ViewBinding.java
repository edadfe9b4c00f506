/*
 * Assigns nine view fields of ShopDetailsActivity from a source view. It gives seven rows a
 * debouncing listener that passes the tapped view to target.onClick(View), which switches on its
 * id. Each clicked view is also kept in its own private field so its listener can be removed
 * later. unbind nulls the activity's fields and these holders, and throws if called a second time.
 */
package com.lc.yjshop.activity;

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

public class ShopDetailsActivity_ViewBinding implements Unbinder {
    private ShopDetailsActivity target;

    /**
     * There is one holder per listener set in the constructor, seven in all. Each is read only by
     * unbind.
     */
    private View view7f0904a2;
    private View view7f090496;
    private View view7f09049d;
    private View view7f090499;
    private View view7f09049e;
    private View view7f090497;
    private View view7f0904a3;

    @UiThread
    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
        // The window decor view is the search root, so every id below must be somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
        this.target = target;

        // view is reused as a temporary for each row that gets a listener.
        View view;
        target.mShopdetailIvLogo = Utils.findRequiredViewAsType(source, R.id.shopdetail_iv_logo, "field 'mShopdetailIvLogo'", ImageView.class);
        target.mShopdetailTvShopName = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_shopName, "field 'mShopdetailTvShopName'", TextView.class);
        target.mShopdetailTvNumber = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_number, "field 'mShopdetailTvNumber'", TextView.class);
        // The row is found once and then cast with a type check, so the field and the listener
        // refer to the same View.
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj' and method 'onClick'");
        target.mShopdetailRlLxmj = Utils.castView(view, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj'", RelativeLayout.class);
        view7f0904a2 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one. Every row forwards the View itself so onClick can tell rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone' and method 'onClick'");
        target.mShopdetailRlPhone = Utils.castView(view, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone'", RelativeLayout.class);
        view7f090496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr' and method 'onClick'");
        target.mShopdetailRlShopqr = Utils.castView(view, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr'", RelativeLayout.class);
        view7f09049d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress' and method 'onClick'");
        target.mShopdetailRlAddress = Utils.castView(view, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress'", RelativeLayout.class);
        view7f090499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj' and method 'onClick'");
        target.mShopdetailRlKdsj = Utils.castView(view, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj'", RelativeLayout.class);
        view7f09049e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj' and method 'onClick'");
        // This row is a LinearLayout, unlike the other rows, so the cast class must match the
        // field's declared type or binding throws.
        target.mShopdetailRlDpjj = Utils.castView(view, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj'", LinearLayout.class);
        view7f090497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // shopdetail_rl_zzxx has no field in the activity, only the click method, so just its
        // listener is set and kept.
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_zzxx, "method 'onClick'");
        view7f0904a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDetailsActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.mShopdetailIvLogo = null;
        target.mShopdetailTvShopName = null;
        target.mShopdetailTvNumber = null;
        target.mShopdetailRlLxmj = null;
        target.mShopdetailRlPhone = null;
        target.mShopdetailRlShopqr = null;
        target.mShopdetailRlAddress = null;
        target.mShopdetailRlKdsj = null;
        target.mShopdetailRlDpjj = null;

        // The listeners are removed because each anonymous listener captures target. Views that
        // outlive the binding would otherwise keep the activity reachable.
        view7f0904a2.setOnClickListener(null);
        view7f0904a2 = null;
        view7f090496.setOnClickListener(null);
        view7f090496 = null;
        view7f09049d.setOnClickListener(null);
        view7f09049d = null;
        view7f090499.setOnClickListener(null);
        view7f090499 = null;
        view7f09049e.setOnClickListener(null);
        view7f09049e = null;
        view7f090497.setOnClickListener(null);
        view7f090497 = null;
        view7f0904a3.setOnClickListener(null);
        view7f0904a3 = null;
    }
}
