/*
 * Binds a FansActivity's list, refresh layout, tab bar, title and count text to its fields, and
 * sends clicks on its three header layouts to the activity's single onClick. The constructor finds
 * each view under the source root and fails at once if one is missing or has the wrong type.
 * unbind reverses this: it clears the fields and detaches the listeners, and it may run only once
 * per binding.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FansActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null by unbind, which is how a
   * second call is detected.
   */
  private FansActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View view2131297306;

  private View view2131297304;

  private View view2131297308;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is absent from the hierarchy or the view is not
    // of the given class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fans_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.mFansRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fans_refreshLayout, "field 'mFansRefreshLayout'", SmartRefreshLayout.class);
    target.mFanstab = Utils.findRequiredViewAsType(source, R.id.fans_tab, "field 'mFanstab'", OrderFiveTabBar.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The view is both stored in a field and given a listener, so it is fetched untyped first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.fans_order_number, "field 'mFansOrderNumber' and method 'onClick'");
    target.mFansOrderNumber = Utils.castView(view, R.id.fans_order_number, "field 'mFansOrderNumber'", LinearLayout.class);
    view2131297306 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so fast taps do not
    // call onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_accumulated_income, "field 'mFansAccumulatedIncome' and method 'onClick'");
    target.mFansAccumulatedIncome = Utils.castView(view, R.id.fans_accumulated_income, "field 'mFansAccumulatedIncome'", LinearLayout.class);
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_recommended_date, "field 'mFansRecommendedDate' and method 'onClick'");
    target.mFansRecommendedDate = Utils.castView(view, R.id.fans_recommended_date, "field 'mFansRecommendedDate'", LinearLayout.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFansNumber = Utils.findRequiredViewAsType(source, R.id.fans_number, "field 'mFansNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // A second unbind throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mFansRefreshLayout = null;
    target.mFanstab = null;
    target.mTitleName = null;
    target.mFansOrderNumber = null;
    target.mFansAccumulatedIncome = null;
    target.mFansRecommendedDate = null;
    target.mFansNumber = null;

    // Listeners are removed too, so these views no longer hold anonymous classes that reference
    // the activity.
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
  }
}
