/*
 * Binds MainActivity's two navigation bar containers by id and clears them again. The one-argument
 * constructor searches the window decor view; a missing view or a wrong type throws from
 * findRequiredViewAsType. A second unbind throws IllegalStateException, because the first one
 * clears target.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then also nulls both bar fields on the activity.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.ll_multi_navigation_bar = Utils.findRequiredViewAsType(source, R.id.ll_multi_navigation_bar, "field 'll_multi_navigation_bar'", LinearLayout.class);
    target.ll_single_navigation_bar = Utils.findRequiredViewAsType(source, R.id.ll_single_navigation_bar, "field 'll_single_navigation_bar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_multi_navigation_bar = null;
    target.ll_single_navigation_bar = null;
  }
}
