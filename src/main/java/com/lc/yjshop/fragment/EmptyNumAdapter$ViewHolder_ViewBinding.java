/*
 * ButterKnife binding for EmptyNumAdapter's ViewHolder. It finds empty_layout in the item view and
 * stores it in the holder, and unbind nulls it again.
 */
package com.lc.yjshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class EmptyNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmptyNumAdapter.ViewHolder target;

  @UiThread
  public EmptyNumAdapter$ViewHolder_ViewBinding(EmptyNumAdapter.ViewHolder target, View source) {
    this.target = target;

    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyNumAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_layout = null;
  }
}
