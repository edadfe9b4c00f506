/*
 * Looks up the menu dialog's three entry rows and its message badge, and sends each row's click to
 * the dialog's onClick. It uses DebouncingOnClickListener, which drops a tap arriving right after
 * one it has just handled. The rows are kept in fields so unbind can later detach their listeners.
 * The one-argument constructor binds against the dialog window's decor view.
 */
package com.lc.yjshop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class CoupomMoreDialog_ViewBinding implements Unbinder {
    private CoupomMoreDialog target;

    /**
     * These fields hold the row views so their click listeners can still be removed after the
     * target's fields are set to null.
     */
    private View view2131296960;
    private View view2131296959;
    private View view2131296962;

    @UiThread
    public CoupomMoreDialog_ViewBinding(CoupomMoreDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoupomMoreDialog_ViewBinding(final CoupomMoreDialog target, View source) {
        this.target = target;

        View view;
        // Each row goes through findRequiredView and then castView, so a missing id or a
        // non-LinearLayout view fails at bind time.
        view = Utils.findRequiredView(source, R.id.coupon_more_message, "field 'mCouponMoreMessage' and method 'onClick'");
        target.mCouponMoreMessage = Utils.castView(view, R.id.coupon_more_message, "field 'mCouponMoreMessage'", LinearLayout.class);
        view2131296960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_more_home, "field 'mCouponMoreHome' and method 'onClick'");
        target.mCouponMoreHome = Utils.castView(view, R.id.coupon_more_home, "field 'mCouponMoreHome'", LinearLayout.class);
        view2131296959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes' and method 'onClick'");
        target.mCouponMoreUsedes = Utils.castView(view, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes'", LinearLayout.class);
        view2131296962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The badge is bound only by type, with no listener, since it only displays the message
        // count.
        target.messagenumber = Utils.findRequiredViewAsType(source, R.id.coupon_more_messagenumber, "field 'messagenumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoupomMoreDialog target = this.target;
        // unbind may run once; the second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCouponMoreMessage = null;
        target.mCouponMoreHome = null;
        target.mCouponMoreUsedes = null;
        target.messagenumber = null;

        // The rows' listeners are removed so later taps cannot reach the dialog after its fields
        // were cleared.
        view2131296960.setOnClickListener(null);
        view2131296960 = null;
        view2131296959.setOnClickListener(null);
        view2131296959 = null;
        view2131296962.setOnClickListener(null);
        view2131296962 = null;
    }
}
