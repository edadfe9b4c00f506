/*
 * Binds a PullDetailView.ViewHolder to its row: the constructor stores the LinearLayout with id
 * good_detail_lookdetail in lookdetail, failing if that view is absent, and unbind nulls it.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class PullDetailView$ViewHolder_ViewBinding implements Unbinder {
  private PullDetailView.ViewHolder target;

  @UiThread
  public PullDetailView$ViewHolder_ViewBinding(PullDetailView.ViewHolder target, View source) {
    this.target = target;

    target.lookdetail = Utils.findRequiredViewAsType(source, R.id.good_detail_lookdetail, "field 'lookdetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PullDetailView.ViewHolder target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookdetail = null;
  }
}
