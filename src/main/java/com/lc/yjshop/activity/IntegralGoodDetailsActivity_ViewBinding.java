/*
 * Connects IntegralGoodDetailsActivity's title, list, refresh layout and exchange button to views
 * under a root view, and sends clicks on the button to its no-argument onClick. The button view is
 * kept in dhView so unbind can remove its listener after clearing the activity's fields; a second
 * unbind throws.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralGoodDetailsActivity_ViewBinding implements Unbinder {
  private IntegralGoodDetailsActivity target;

  /**
   * Kept here because target becomes null in unbind, while the listener still has to be detached
   * from this view.
   */
  private View dhView;

  @UiThread
  public IntegralGoodDetailsActivity_ViewBinding(IntegralGoodDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodDetailsActivity_ViewBinding(final IntegralGoodDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Throws if the id is missing; castView then fails if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh' and method 'onClick'");
    target.mIntegralGooddetailsDh = Utils.castView(view, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh'", TextView.class);
    dhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the activity's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mIntegralGooddetailsDh = null;

    // Detaching the listener keeps later taps from calling onClick on the unbound activity.
    dhView.setOnClickListener(null);
    dhView = null;
  }
}
