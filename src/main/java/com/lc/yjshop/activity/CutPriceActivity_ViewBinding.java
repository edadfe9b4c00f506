/*
 * Attaches the two tab containers of CutPriceActivity to cutShop and myCut and sends their
 * debounced clicks to the activity's onClick; unbind reverses this and may run only once.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class CutPriceActivity_ViewBinding implements Unbinder {
  private CutPriceActivity target;

  /**
   * These copies let unbind detach the click listeners after the activity's fields have been
   * nulled.
   */
  private View mCutShopView;
  private View mMyCutView;

  @UiThread
  public CutPriceActivity_ViewBinding(CutPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutPriceActivity_ViewBinding(final CutPriceActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id, and castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.cut_navigation1, "field 'cutShop' and method 'onClick'");
    target.cutShop = Utils.castView(view, R.id.cut_navigation1, "field 'cutShop'", LinearLayout.class);
    mCutShopView = view;
    // The debounce drops repeated taps before the main thread re-enables clicks, so a quick double
    // tap does not start the login check twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_navigation2, "field 'myCut' and method 'onClick'");
    target.myCut = Utils.castView(view, R.id.cut_navigation2, "field 'myCut'", LinearLayout.class);
    mMyCutView = view;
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
    CutPriceActivity target = this.target;
    // Guards against a second unbind, because the target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cutShop = null;
    target.myCut = null;

    mCutShopView.setOnClickListener(null);
    mCutShopView = null;
    mMyCutView.setOnClickListener(null);
    mMyCutView = null;
  }
}
