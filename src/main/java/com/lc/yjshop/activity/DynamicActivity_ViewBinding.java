/*
 * Connects DynamicActivity's five annotated fields to views by id. Clicks on the more icon and the
 * goods layout both go to the activity's onClick(View), which tells them apart by view id. Each
 * required lookup throws if its id is missing from the source view, and the one-argument
 * constructor searches the window's decor view. unbind clears the target, nulls the fields and
 * removes both click listeners; a second call throws IllegalStateException.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicActivity_ViewBinding implements Unbinder {
  private DynamicActivity target;

  /**
   * Kept only so that unbind can remove the listeners set on these two views.
   */
  private View moreView;
  private View goodsView;

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View so the same reference can be cast into mCouponMore and kept in
    // moreView.
    view = Utils.findRequiredView(source, R.id.dynamic_details_more, "field 'mCouponMore' and method 'onClick'");
    target.mCouponMore = Utils.castView(view, R.id.dynamic_details_more, "field 'mCouponMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the shared handler can switch on its id.
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.dynamic_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    // The goods layout is bound the same way as the more icon: cast into its field, kept for
    // unbind, and given the shared click handler.
    view = Utils.findRequiredView(source, R.id.dynamic_details_rl, "field 'goods' and method 'onClick'");
    target.goods = Utils.castView(view, R.id.dynamic_details_rl, "field 'goods'", RelativeLayout.class);
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.dynamic_message_number, "field 'messageNumber'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMore = null;
    target.recyclerview = null;
    target.goods = null;
    target.messageNumber = null;
    target.smartRefreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    moreView.setOnClickListener(null);
    moreView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
  }
}
