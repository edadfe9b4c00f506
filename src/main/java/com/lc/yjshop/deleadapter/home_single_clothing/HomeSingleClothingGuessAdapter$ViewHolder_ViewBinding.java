/*
 * Fills the five view fields of a guess-list row holder by looking up each id under the row's root
 * view and casting it to that field's type, and clears them again on unbind. The constructor must
 * run first; unbind nulls the stored target, so a second unbind call throws.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSingleClothingGuessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingGuessAdapter.ViewHolder target;

  @UiThread
  public HomeSingleClothingGuessAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingGuessAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // has another type, so the row layout must contain all five ids.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingGuessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind reach the check above instead
    // of touching the holder again.
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ivAction = null;
    target.llTagContainer = null;
  }
}
