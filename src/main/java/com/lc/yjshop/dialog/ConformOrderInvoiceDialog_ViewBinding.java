/*
 * Looks up the invoice dialog's views and sends clicks on the close, confirm and no-invoice views
 * to the dialog's onClick. It uses ButterKnife's DebouncingOnClickListener, which ignores further
 * clicks that arrive right after one it has just handled. Each clickable view is kept in a field
 * so unbind can remove its listener. The one-argument constructor binds against the dialog
 * window's decor view.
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
import com.lc.yjshop.view.InvoiceDataView;

public class ConformOrderInvoiceDialog_ViewBinding implements Unbinder {
    private ConformOrderInvoiceDialog target;

    /**
     * These fields hold the three clickable views so unbind can reach them after the target's own
     * fields are nulled.
     */
    private View view2131298512;
    private View view2131298511;
    private View view2131298516;

    @UiThread
    public ConformOrderInvoiceDialog_ViewBinding(ConformOrderInvoiceDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConformOrderInvoiceDialog_ViewBinding(final ConformOrderInvoiceDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and castView then checks the view's type;
        // the view is kept before its listener is set.
        view = Utils.findRequiredView(source, R.id.order_inv_delete, "field 'mOrderInvDelete' and method 'onClick'");
        target.mOrderInvDelete = Utils.castView(view, R.id.order_inv_delete, "field 'mOrderInvDelete'", ImageView.class);
        view2131298512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_inv_conform, "field 'mOrderInvConform' and method 'onClick'");
        target.mOrderInvConform = Utils.castView(view, R.id.order_inv_conform, "field 'mOrderInvConform'", TextView.class);
        view2131298511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_inv_noinvo, "field 'noinvo' and method 'onClick'");
        target.noinvo = Utils.castView(view, R.id.order_inv_noinvo, "field 'noinvo'", TextView.class);
        view2131298516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // invoiceDataView is only looked up and typed; it gets no click listener here.
        target.invoiceDataView = Utils.findRequiredViewAsType(source, R.id.order_inv_invodata, "field 'invoiceDataView'", InvoiceDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConformOrderInvoiceDialog target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderInvDelete = null;
        target.mOrderInvConform = null;
        target.noinvo = null;
        target.invoiceDataView = null;

        // Clearing the listeners stops the views from calling back into a dialog whose fields are
        // now null.
        view2131298512.setOnClickListener(null);
        view2131298512 = null;
        view2131298511.setOnClickListener(null);
        view2131298511 = null;
        view2131298516.setOnClickListener(null);
        view2131298516 = null;
    }
}
