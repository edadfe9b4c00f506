/*
 * Connects the headline holder's marquee field to its view in the inflated item layout, and later
 * releases it. The constructor fills the field from the source view. unbind must be called only
 * once; after it, the holder no longer references the view.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.UPMarqueeView;

public class HomeSingleCommonHeadlineAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is also how a repeated unbind is detected.
     */
    private HomeSingleCommonHeadlineAdapter.ViewHolder target;

    @UiThread
    public HomeSingleCommonHeadlineAdapter$ViewHolder_ViewBinding(HomeSingleCommonHeadlineAdapter.ViewHolder target, View source) {
        this.target = target;

        target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_tt_up, "field 'upMarqueeView'", UPMarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSingleCommonHeadlineAdapter.ViewHolder target = this.target;
        // A second unbind call throws here instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upMarqueeView = null;
    }
}
