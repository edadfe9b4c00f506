/*
 * Fills the five view fields of the limit-sale block's holder by looking up each id under the
 * block's root view and casting it to that field's type, and clears them again on unbind. The
 * constructor must run first; unbind nulls the stored target, so a second unbind call throws.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.timer.HomeSingleClothingTimerView;

public class HomeSingleClothingLimitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingLimitAdapter.ViewHolder target;

  @UiThread
  public HomeSingleClothingLimitAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingLimitAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // has another type.
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // This field is found under the id timer, not under a name matching the field.
    target.timerview = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerview'", HomeSingleClothingTimerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingLimitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind reach the check above.
    this.target = null;

    target.rlMore = null;
    target.tvTime = null;
    target.timerview = null;
    target.rv = null;
    target.rl_empty = null;
  }
}
