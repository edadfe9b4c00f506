/*
 * Looks up the bank-name, card-number and delete text views of a BankCardDetailsActivity under a
 * root view and stores them in the activity's fields. Debounced taps on the delete view are sent
 * to onViewClicked. unbind clears those fields and the listener, and it works once because it
 * nulls target first.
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

public class BankCardDetailsActivity_ViewBinding implements Unbinder {
    private BankCardDetailsActivity target;

    private View deleteBandTvView;

    @UiThread
    public BankCardDetailsActivity_ViewBinding(BankCardDetailsActivity target) {
        // With the decor view as root, the content view must be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardDetailsActivity_ViewBinding(final BankCardDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.details_bank_name_tv, "field 'bankNameTv'", TextView.class);
        target.bankCardIdTv = Utils.findRequiredViewAsType(source, R.id.details_bank_cardId_tv, "field 'bankCardIdTv'", TextView.class);
        // A missing id throws here. The view is kept for unbind because it also carries the
        // listener.
        view = Utils.findRequiredView(source, R.id.delete_band_tv, "field 'deleteBandTv' and method 'onViewClicked'");
        target.deleteBandTv = Utils.castView(view, R.id.delete_band_tv, "field 'deleteBandTv'", TextView.class);
        deleteBandTvView = view;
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
        BankCardDetailsActivity target = this.target;
        // Reached on a second unbind call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bankNameTv = null;
        target.bankCardIdTv = null;
        target.deleteBandTv = null;

        deleteBandTvView.setOnClickListener(null);
        deleteBandTvView = null;
    }
}
