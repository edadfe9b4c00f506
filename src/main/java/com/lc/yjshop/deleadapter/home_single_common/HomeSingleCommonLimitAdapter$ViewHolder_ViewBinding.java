/*
 * Wires the limited-sale holder's five fields (timer, time label, more link, goods grid and title
 * image) to views in the inflated layout by id, and clears them on unbind. Each lookup checks the
 * view's type against the field's declared type, and the quoted field name is passed along for the
 * failure message. unbind may run only once; a repeat throws.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.timer.HomeSingleCommonTimerView;

public class HomeSingleCommonLimitAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSingleCommonLimitAdapter.ViewHolder target;

    @UiThread
    public HomeSingleCommonLimitAdapter$ViewHolder_ViewBinding(HomeSingleCommonLimitAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup searches the same source view, so every one of these ids must exist in the
        // limit item layout.
        target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", HomeSingleCommonTimerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSingleCommonLimitAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are, so a second unbind trips the check above.
        this.target = null;

        target.timerview = null;
        target.tvTime = null;
        target.tvMore = null;
        target.recyclerview = null;
        target.iv_title = null;
    }
}
