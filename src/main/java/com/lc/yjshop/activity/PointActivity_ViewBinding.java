/*
 * Binds PointActivity's title text, title-right image, goods RecyclerView and refresh layout to
 * the views with matching ids. A missing id or a wrong type stops binding with an exception that
 * names the field. unbind nulls those four fields and clears target, so a second call throws
 * IllegalStateException.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointActivity_ViewBinding implements Unbinder {
  private PointActivity target;

  @UiThread
  public PointActivity_ViewBinding(PointActivity target) {
    // Without an explicit root, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointActivity_ViewBinding(PointActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRightImage = Utils.findRequiredViewAsType(source, R.id.title_right_image, "field 'mTitleRightImage'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.integral_rec, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mTitleRightImage = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
