/*
 * Finds the reason TextView of a RefundDetailFailView row by id and assigns it to the holder.
 * unbind clears both the holder reference and that field.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class RefundDetailFailView$ViewHolder_ViewBinding implements Unbinder {
    private RefundDetailFailView.ViewHolder target;

    @UiThread
    public RefundDetailFailView$ViewHolder_ViewBinding(RefundDetailFailView.ViewHolder target, View source) {
        this.target = target;

        target.reason = Utils.findRequiredViewAsType(source, R.id.refund_detail_fail_reason, "field 'reason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundDetailFailView.ViewHolder target = this.target;
        // A second unbind finds the reference already null and throws, so the binding is released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reason = null;
    }
}
