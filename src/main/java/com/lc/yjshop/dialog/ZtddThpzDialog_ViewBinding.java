/*
 * ButterKnife-style binder for ZtddThpzDialog. Its constructor finds each bound view under a
 * source view, casts it, and stores it in the dialog's package-visible fields. It also attaches
 * debouncing click listeners that forward to the dialog's onClick. The five clicked views are kept
 * locally so unbind can detach their listeners. unbind nulls the dialog's fields and listeners,
 * and it may run only once.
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

public class ZtddThpzDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the already-unbound marker.
     */
    private ZtddThpzDialog target;

    /**
     * These views are held only so unbind can remove their listeners later.
     */
    private View addressView;
    private View timeView;
    private View goodView;
    private View moneyView;
    private View closeView;

    @UiThread
    public ZtddThpzDialog_ViewBinding(ZtddThpzDialog target) {
        // The search starts at the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZtddThpzDialog_ViewBinding(final ZtddThpzDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.ztdd_dia_address, "field 'mZtddDiaAddress' and method 'onClick'");
        // castView checks that the found view really is a TextView before storing it.
        target.mZtddDiaAddress = Utils.castView(view, R.id.ztdd_dia_address, "field 'mZtddDiaAddress'", TextView.class);
        addressView = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding the view to the
        // dialog's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // thm and the two image views take no clicks, so they are found and cast in one call and
        // no local reference is kept.
        target.thm = Utils.findRequiredViewAsType(source, R.id.good_attribut_thm, "field 'thm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ztdd_dia_time, "field 'mZtddDiaTime' and method 'onClick'");
        target.mZtddDiaTime = Utils.castView(view, R.id.ztdd_dia_time, "field 'mZtddDiaTime'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztdd_dia_good, "field 'mZtddDiaGood' and method 'onClick'");
        target.mZtddDiaGood = Utils.castView(view, R.id.ztdd_dia_good, "field 'mZtddDiaGood'", TextView.class);
        goodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ztdd_dia_money, "field 'mZtddDiaMoney' and method 'onClick'");
        target.mZtddDiaMoney = Utils.castView(view, R.id.ztdd_dia_money, "field 'mZtddDiaMoney'", TextView.class);
        moneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_qrcode, "field 'qrcode'", ImageView.class);
        target.hcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_hcode, "field 'hcode'", ImageView.class);
        // The close view has no field in the dialog; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.good_attribut_close, "method 'onClick'");
        closeView = view;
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
        ZtddThpzDialog target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on fields already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the rest, so the guard trips on any later call.
        this.target = null;

        target.mZtddDiaAddress = null;
        target.thm = null;
        target.mZtddDiaTime = null;
        target.mZtddDiaGood = null;
        target.mZtddDiaMoney = null;
        target.qrcode = null;
        target.hcode = null;

        // Removing the listeners drops the anonymous objects that hold the dialog as target.
        addressView.setOnClickListener(null);
        addressView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        goodView.setOnClickListener(null);
        goodView = null;
        moneyView.setOnClickListener(null);
        moneyView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
