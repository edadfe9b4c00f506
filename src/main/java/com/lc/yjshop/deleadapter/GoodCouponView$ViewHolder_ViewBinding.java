/*
 * Binds the four views of GoodCouponView.ViewHolder by id from the row view and clears them again
 * on unbind. findRequiredViewAsType looks up each id and casts the view to the given class. It
 * fails with the quoted field name when a view is missing or has another type.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class GoodCouponView$ViewHolder_ViewBinding implements Unbinder {
  private GoodCouponView.ViewHolder target;

  @UiThread
  public GoodCouponView$ViewHolder_ViewBinding(GoodCouponView.ViewHolder target, View source) {
    this.target = target;

    target.lq = Utils.findRequiredViewAsType(source, R.id.good_coupon_lq, "field 'lq'", RelativeLayout.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.good_coupon_l1, "field 'l1'", LinearLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.good_coupon_l2, "field 'l2'", LinearLayout.class);
    target.l3 = Utils.findRequiredViewAsType(source, R.id.good_coupon_l3, "field 'l3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCouponView.ViewHolder target = this.target;
    // unbind may run only once: the first call nulls target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lq = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
  }
}
