/*
 * Connects GetCouponActivity to its layout. The two tab containers are stored in fields, and
 * together with the title's right image they get click listeners that forward to onClick. unbind,
 * valid once, nulls the fields and detaches all three listeners.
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

public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;

  private View view2131297415;

  private View view2131297416;

  /**
   * Holds the title's right image, which is bound only for clicks and never assigned to an
   * activity field.
   */
  private View view2131299349;

  @UiThread
  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponActivity_ViewBinding(final GetCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.getc_coupon_navigation1, "field 'navigation1' and method 'onClick'");
    target.navigation1 = Utils.castView(view, R.id.getc_coupon_navigation1, "field 'navigation1'", RelativeLayout.class);
    view2131297415 = view;
    // Butter Knife's debouncing listener drops repeated taps that arrive in quick succession
    // before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getc_coupon_navigation2, "field 'navigation2' and method 'onClick'");
    target.navigation2 = Utils.castView(view, R.id.getc_coupon_navigation2, "field 'navigation2'", RelativeLayout.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only presence is required here; no cast is done because there is no typed field to fill.
    view = Utils.findRequiredView(source, R.id.title_right_image, "method 'onClick'");
    view2131299349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation1 = null;
    target.navigation2 = null;

    // Each listener is removed, so the views no longer hold a reference back to the activity.
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131299349.setOnClickListener(null);
    view2131299349 = null;
  }
}
