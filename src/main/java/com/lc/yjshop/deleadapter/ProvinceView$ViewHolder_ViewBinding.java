/*
 * Binds a ProvinceView.ViewHolder to its row: the constructor puts the TextView with id area_name
 * into the holder's text field, and unbind nulls it.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class ProvinceView$ViewHolder_ViewBinding implements Unbinder {
  private ProvinceView.ViewHolder target;

  @UiThread
  public ProvinceView$ViewHolder_ViewBinding(ProvinceView.ViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceView.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
