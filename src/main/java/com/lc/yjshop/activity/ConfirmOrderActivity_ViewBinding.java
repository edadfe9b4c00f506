/*
 * Binds ConfirmOrderActivity's recycler view, submit button and price text from a root view, and
 * sends submit clicks to the activity's onClick through a debouncing listener. The submit view is
 * kept in a field so that unbind can remove its listener. unbind then nulls the three fields and
 * can succeed only once.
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

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    private ConfirmOrderActivity target;

    private View view7f090280;

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Searching from the decor view means each bound id must be present in the activity's
        // layout; a missing one throws naming the field.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.confirm_order_rec, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
        target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
        view7f090280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The price text gets no listener, so unbind only has to null its field.
        target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // Clearing target on the first call makes any repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mConfirmOrderSubmitOrder = null;
        target.mConfirmOrderPrice = null;

        view7f090280.setOnClickListener(null);
        view7f090280 = null;
    }
}
