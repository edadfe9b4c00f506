/*
 * Links a HotCityView row holder to its grid: the constructor finds the required view by the grid
 * id as a MyRecyclerview and stores it in the holder, and unbind clears it.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;

public class HotCityView$ViewHolder_ViewBinding implements Unbinder {
  private HotCityView.ViewHolder target;

  @UiThread
  public HotCityView$ViewHolder_ViewBinding(HotCityView.ViewHolder target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.hot_city_grid, "field 'grid'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityView.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
