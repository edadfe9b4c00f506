/*
 * Binds ParameterDialog's recycler and complete button from the decor view, routes the button's
 * clicks to the dialog's onClick, and undoes all of this in unbind.
 */
package com.lc.yjshop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class ParameterDialog_ViewBinding implements Unbinder {
    private ParameterDialog target;

    /**
     * Kept so unbind can still detach the click listener after the target's field has been nulled.
     */
    private View completeView;

    @UiThread
    public ParameterDialog_ViewBinding(ParameterDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParameterDialog_ViewBinding(final ParameterDialog target, View source) {
        this.target = target;

        target.mRec = Utils.findRequiredViewAsType(source, R.id.good_parameter_rec, "field 'mRec'", RecyclerView.class);
        View view;
        // Fetched as a plain View so one reference serves both the typed field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.good_parameter_complete, "field 'mComplete' and method 'onClick'");
        target.mComplete = Utils.castView(view, R.id.good_parameter_complete, "field 'mComplete'", TextView.class);
        completeView = view;
        // The debouncing listener suppresses clicks that arrive in quick succession, so a double
        // tap reaches onClick once.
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
        ParameterDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRec = null;
        target.mComplete = null;

        // Removing the listener drops the anonymous class's hold on the dialog.
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
