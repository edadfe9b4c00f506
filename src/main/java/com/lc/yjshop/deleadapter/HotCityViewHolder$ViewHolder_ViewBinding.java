/*
 * Links a HotCityViewHolder cell holder to its title text view, found by the hot city title id,
 * and clears the reference on unbind; a second unbind throws IllegalStateException instead of
 * clearing again.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class HotCityViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private HotCityViewHolder.ViewHolder target;

  @UiThread
  public HotCityViewHolder$ViewHolder_ViewBinding(HotCityViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.hot_city_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityViewHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
