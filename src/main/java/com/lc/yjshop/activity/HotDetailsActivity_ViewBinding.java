/*
 * Connects HotDetailsActivity's view fields to the views in its layout and sends clicks on the
 * goods bar to onClick; unbind undoes both. Each findRequired lookup throws when an id is missing
 * or the view has a different type, so layout edits must keep these ids and types. The
 * one-argument constructor searches the activity's decor view.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotDetailsActivity_ViewBinding implements Unbinder {
  private HotDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewGoods;

  @UiThread
  public HotDetailsActivity_ViewBinding(HotDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotDetailsActivity_ViewBinding(final HotDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.hot_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.hot_details_rl, "field 'goods' and method 'onClick'");
    target.goods = Utils.castView(view, R.id.hot_details_rl, "field 'goods'", RelativeLayout.class);
    viewGoods = view;
    // The debouncing listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hot_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotDetailsActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.goods = null;
    target.smartRefreshLayout = null;

    // The listener is removed from the view itself, because the field on the target was already
    // nulled above.
    viewGoods.setOnClickListener(null);
    viewGoods = null;
  }
}
