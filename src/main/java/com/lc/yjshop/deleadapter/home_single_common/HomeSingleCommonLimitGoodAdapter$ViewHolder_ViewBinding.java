/*
 * Binds the sale-good holder's name, price, image and background-container fields to their views
 * by id, and nulls them on unbind. The constructor needs every id present in the good item layout,
 * each with a matching type. unbind may be called only once; a second call throws.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class HomeSingleCommonLimitGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSingleCommonLimitGoodAdapter.ViewHolder target;

    @UiThread
    public HomeSingleCommonLimitGoodAdapter$ViewHolder_ViewBinding(HomeSingleCommonLimitGoodAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        // Bound as a LinearLayout; the adapter swaps this view's background according to grid
        // position.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSingleCommonLimitGoodAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
        target.iv = null;
        target.ll = null;
    }
}
