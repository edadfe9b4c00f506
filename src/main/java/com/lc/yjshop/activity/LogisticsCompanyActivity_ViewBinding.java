/*
 * Finds LogisticsCompanyActivity's title, list and refresh layout and assigns them to its fields;
 * unbind clears them once. No click bindings exist here, so unbind has no listeners to detach.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsCompanyActivity_ViewBinding implements Unbinder {
  private LogisticsCompanyActivity target;

  @UiThread
  public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.logistics_rec, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.logistics_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompanyActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
