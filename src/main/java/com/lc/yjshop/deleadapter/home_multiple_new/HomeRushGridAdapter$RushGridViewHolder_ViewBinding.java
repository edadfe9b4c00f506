/*
 * Connects the six views of a rush-sale grid row to the fields of its holder, and later
 * disconnects them. The constructor looks up each view by id inside the inflated item and stores
 * it as its declared type. unbind() sets every field to null and drops the holder. A binding can
 * be cleared only once.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.timer.HomeRushTimerView;

public class HomeRushGridAdapter$RushGridViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind(). A null value here means the bindings have already been
   * cleared.
   */
  private HomeRushGridAdapter.RushGridViewHolder target;

  @UiThread
  public HomeRushGridAdapter$RushGridViewHolder_ViewBinding(
      HomeRushGridAdapter.RushGridViewHolder target, View source) {
    this.target = target;

    // The call throws if the id is missing from the item or has a different view type. The quoted
    // field name only labels that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rushview = Utils.findRequiredViewAsType(source, R.id.rushview, "field 'rushview'", HomeRushTimerView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushGridAdapter.RushGridViewHolder target = this.target;
    // A second call to unbind() fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rushview = null;
    target.ivLabel = null;
    target.tvDes = null;
    target.ivOne = null;
    target.ivTwo = null;
  }
}
