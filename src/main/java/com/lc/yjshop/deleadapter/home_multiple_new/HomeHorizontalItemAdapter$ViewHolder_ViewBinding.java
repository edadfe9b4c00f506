/*
 * Binds the single RoundedImageView field riv of a HomeHorizontalItemAdapter.ViewHolder and clears
 * it on unbind.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeHorizontalItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHorizontalItemAdapter.ViewHolder target;

  @UiThread
  public HomeHorizontalItemAdapter$ViewHolder_ViewBinding(HomeHorizontalItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if riv is missing or is not a RoundedImageView.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHorizontalItemAdapter.ViewHolder target = this.target;
    // Rejects a second unbind; the target reference is dropped before riv is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
  }
}
