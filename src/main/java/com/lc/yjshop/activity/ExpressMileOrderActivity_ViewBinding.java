/*
 * Connects ExpressMileOrderActivity's fields to its layout views and routes taps on the returns
 * text and the search icon to its onClick. The constructor looks up every view once and keeps the
 * two clickable ones. This lets unbind detach their listeners and null the activity's fields, and
 * unbind may run only once.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpressMileOrderActivity_ViewBinding implements Unbinder {
  private ExpressMileOrderActivity target;

  /**
   * Holds the view bound to mShorder so unbind can remove its listener; the field below does the
   * same for mSearch.
   */
  private View view2131297303;

  private View view2131297302;

  @UiThread
  public ExpressMileOrderActivity_ViewBinding(ExpressMileOrderActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressMileOrderActivity_ViewBinding(final ExpressMileOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if the id is missing from the layout, with a message naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.express_mile_order_shorder, "field 'mShorder' and method 'onClick'");
    target.mShorder = Utils.castView(view, R.id.express_mile_order_shorder, "field 'mShorder'", TextView.class);
    view2131297303 = view;
    // The debouncing listener suppresses rapid repeat taps, then forwards to the activity's single
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_mile_order_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.express_mile_order_search, "field 'mSearch'", ImageView.class);
    view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.express_mile_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.express_mile_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.express_mile_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFiveTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressMileOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShorder = null;
    target.mSearch = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mCityExpressOrderOrdertab = null;

    // Listeners are removed from the stored views so they no longer point back to the activity.
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
  }
}
