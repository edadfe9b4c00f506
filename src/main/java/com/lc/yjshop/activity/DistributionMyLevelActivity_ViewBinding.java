/*
 * Attaches the title, list and refresh layout of DistributionMyLevelActivity to its fields, with
 * no click handling. unbind nulls these fields and rejects a second call.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DistributionMyLevelActivity_ViewBinding implements Unbinder {
  private DistributionMyLevelActivity target;

  @UiThread
  public DistributionMyLevelActivity_ViewBinding(DistributionMyLevelActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionMyLevelActivity_ViewBinding(DistributionMyLevelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, for example if
    // dismy_level_rec is not a MyRecyclerview.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.dismy_level_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dismy_level_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionMyLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeat call fail at the check above instead of clearing
    // the fields again.
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
