/*
 * Finds the title text, the result list and the refresh layout by id in the source view and stores
 * them in OrderSearchResaultActivity's fields; no click listeners are attached. unbind clears
 * those three fields and throws if it is called a second time.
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

public class OrderSearchResaultActivity_ViewBinding implements Unbinder {
  private OrderSearchResaultActivity target;

  @UiThread
  public OrderSearchResaultActivity_ViewBinding(OrderSearchResaultActivity target) {
    // Uses the window's decor view, so binding must happen after the content view is set, as it is
    // in onAsyLayoutInit.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchResaultActivity_ViewBinding(OrderSearchResaultActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.confirm_order_resualt_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resaule_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchResaultActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
