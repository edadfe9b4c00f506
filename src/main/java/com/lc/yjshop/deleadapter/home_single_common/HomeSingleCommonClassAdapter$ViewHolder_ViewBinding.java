/*
 * Binds a HomeSingleCommonClassAdapter.ViewHolder's image, nested RecyclerView and container
 * layout from the row view by id, checking each against its declared class. unbind sets those
 * three fields and the target to null. A second unbind call throws IllegalStateException.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSingleCommonClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonClassAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonClassAdapter$ViewHolder_ViewBinding(HomeSingleCommonClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.recyclerview = null;
    target.ll = null;
  }
}
