/*
 * Binds a PrizeDialog's prize-money text and delete image to views found in a source view.
 * Debounced taps on the delete image go to the dialog's onClick. The one-argument constructor uses
 * the dialog window's decor view as the source. unbind clears the dialog's fields and the
 * listener, and may run only once.
 */
package com.lc.yjshop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class PrizeDialog_ViewBinding implements Unbinder {
    private PrizeDialog target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View view7f09018b;

    @UiThread
    public PrizeDialog_ViewBinding(PrizeDialog target) {
        // Binds against the whole dialog window, so the dialog's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrizeDialog_ViewBinding(final PrizeDialog target, View source) {
        this.target = target;

        View view;
        target.mPrizeMoney = Utils.findRequiredViewAsType(source, R.id.prize_money, "field 'mPrizeMoney'", TextView.class);
        // findRequiredView throws if the layout has no view with this id, so a missing view fails
        // at bind time.
        view = Utils.findRequiredView(source, R.id.prize_delete, "field 'mPrizeDelete' and method 'onClick'");
        target.mPrizeDelete = Utils.castView(view, R.id.prize_delete, "field 'mPrizeDelete'", ImageView.class);
        view7f09018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeDialog target = this.target;
        // A second unbind call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrizeMoney = null;
        target.mPrizeDelete = null;

        view7f09018b.setOnClickListener(null);
        view7f09018b = null;
    }
}
