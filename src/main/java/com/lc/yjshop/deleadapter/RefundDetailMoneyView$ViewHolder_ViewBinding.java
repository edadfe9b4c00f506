/*
 * Ties the allmoney and channel TextViews of a RefundDetailMoneyView row to the views found by id,
 * and unbind releases them.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class RefundDetailMoneyView$ViewHolder_ViewBinding implements Unbinder {
    private RefundDetailMoneyView.ViewHolder target;

    @UiThread
    public RefundDetailMoneyView$ViewHolder_ViewBinding(RefundDetailMoneyView.ViewHolder target, View source) {
        this.target = target;

        // Throws when the id is absent or its view is not a TextView. The quoted field name is
        // used in that message.
        target.allmoney = Utils.findRequiredViewAsType(source, R.id.order_detail_title_allmoney, "field 'allmoney'", TextView.class);
        target.channel = Utils.findRequiredViewAsType(source, R.id.order_detail_title_channel, "field 'channel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundDetailMoneyView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind fail at the check above.
        this.target = null;

        target.allmoney = null;
        target.channel = null;
    }
}
