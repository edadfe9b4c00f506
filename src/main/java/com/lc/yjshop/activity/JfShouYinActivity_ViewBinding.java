/*
 * Binds the cashier screen's views and its pay button click to a JfShouYinActivity instance, and
 * clears those references again in unbind.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class JfShouYinActivity_ViewBinding implements Unbinder {
  private JfShouYinActivity target;

  private View view2131299251;

  @UiThread
  public JfShouYinActivity_ViewBinding(JfShouYinActivity target) {
    // With only the activity given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JfShouYinActivity_ViewBinding(final JfShouYinActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_tv_rec, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
    target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
    // The button is kept so unbind can remove its click listener.
    view2131299251 = view;
    // The debouncing listener ignores taps that follow one another too quickly, so a double tap
    // does not start two order checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JfShouYinActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mSytTvPrice = null;
    target.recyclerView = null;
    target.mSytBottomPrice = null;

    view2131299251.setOnClickListener(null);
    view2131299251 = null;
  }
}
