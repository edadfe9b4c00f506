/*
 * Binds CollageActivity's two tab layouts and sends their clicks to onClick through debouncing
 * listeners. unbind clears the fields and listeners, and throws if it is called twice.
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

public class CollageActivity_ViewBinding implements Unbinder {
  private CollageActivity target;

  /**
   * Kept so that unbind can remove the listener from this view.
   */
  private View cutShopView;

  private View myCutView;

  @UiThread
  public CollageActivity_ViewBinding(CollageActivity target) {
    // The decor view serves as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageActivity_ViewBinding(final CollageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.collage_navigation1, "field 'cutShop' and method 'onClick'");
    target.cutShop = Utils.castView(view, R.id.collage_navigation1, "field 'cutShop'", LinearLayout.class);
    cutShopView = view;
    // Repeated quick taps are debounced before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_navigation2, "field 'myCut' and method 'onClick'");
    target.myCut = Utils.castView(view, R.id.collage_navigation2, "field 'myCut'", LinearLayout.class);
    myCutView = view;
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
    CollageActivity target = this.target;
    // Guards against a second unbind after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cutShop = null;
    target.myCut = null;

    // Removing the listeners releases their captured reference to the activity.
    cutShopView.setOnClickListener(null);
    cutShopView = null;
    myCutView.setOnClickListener(null);
    myCutView = null;
  }
}
