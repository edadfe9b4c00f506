/*
 * Connects IdentificationActivity's title text and its two image views to the views with matching
 * ids, and unbind clears them. Each lookup throws if its id is missing or the view has a different
 * type, so the layout must keep these ids. The one-argument constructor searches the activity's
 * decor view.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class IdentificationActivity_ViewBinding implements Unbinder {
  private IdentificationActivity target;

  @UiThread
  public IdentificationActivity_ViewBinding(IdentificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationActivity_ViewBinding(IdentificationActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mIdentificationYyzz = Utils.findRequiredViewAsType(source, R.id.identification_yyzz, "field 'mIdentificationYyzz'", ImageView.class);
    target.mIdentificationXzykz = Utils.findRequiredViewAsType(source, R.id.identification_xzykz, "field 'mIdentificationXzykz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentificationActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mIdentificationYyzz = null;
    target.mIdentificationXzykz = null;
  }
}
