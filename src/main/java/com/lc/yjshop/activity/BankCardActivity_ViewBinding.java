/*
 * Looks up the list, refresh layout and add-card text view of a BankCardActivity under a root view
 * and stores them in the activity's fields. Debounced taps on the text view are sent to
 * onViewClicked. unbind reverses each step and works only once, because it clears the target
 * reference on the first call.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankCardActivity_ViewBinding implements Unbinder {
    private BankCardActivity target;

    private View addBandTvView;

    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target) {
        // The window's decor view is the root here, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bank_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bank_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Throws if the id is absent under source. The view is kept in addBandTvView because it
        // also carries the click listener that unbind must remove.
        view = Utils.findRequiredView(source, R.id.add_band_tv, "field 'addBandTv' and method 'onViewClicked'");
        target.addBandTv = Utils.castView(view, R.id.add_band_tv, "field 'addBandTv'", TextView.class);
        addBandTvView = view;
        // Debouncing drops further taps until the main thread re-enables clicks, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardActivity target = this.target;
        // Reached on a second call, after the first call has nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.addBandTv = null;

        addBandTvView.setOnClickListener(null);
        addBandTvView = null;
    }
}
