/*
 * Binds RushGoodRecFragment's list and refresh layout from its inflated view, and clears both
 * again on unbind.
 */
package com.lc.yjshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RushGoodRecFragment_ViewBinding implements Unbinder {
  private RushGoodRecFragment target;

  @UiThread
  public RushGoodRecFragment_ViewBinding(RushGoodRecFragment target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts the view, failing when the view is absent or of
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rush_good_list, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rush_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushGoodRecFragment target = this.target;
    // A second unbind throws, since the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
