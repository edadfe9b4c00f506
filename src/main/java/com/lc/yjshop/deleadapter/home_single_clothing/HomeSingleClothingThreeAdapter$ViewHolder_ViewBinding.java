/*
 * Wires a HomeSingleClothingThreeAdapter.ViewHolder to its row view. The constructor looks up four
 * views by resource id and stores them in the holder's fields, and unbind later sets those same
 * fields to null. findRequiredViewAsType fails when an id is absent from the source view or names
 * a view of another class, so the layout and the holder's field types must stay in step.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class HomeSingleClothingThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; the null check in unbind depends on this.
   */
  private HomeSingleClothingThreeAdapter.ViewHolder target;

  @UiThread
  public HomeSingleClothingThreeAdapter$ViewHolder_ViewBinding(HomeSingleClothingThreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlXpss = Utils.findRequiredViewAsType(source, R.id.rl_xpss, "field 'rlXpss'", RelativeLayout.class);
    target.rlXptj = Utils.findRequiredViewAsType(source, R.id.rl_xptj, "field 'rlXptj'", RelativeLayout.class);
    target.rlKbbk = Utils.findRequiredViewAsType(source, R.id.rl_kbbk, "field 'rlKbbk'", RelativeLayout.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingThreeAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlXpss = null;
    target.rlXptj = null;
    target.rlKbbk = null;
    target.iv_new = null;
  }
}
