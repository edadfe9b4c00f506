/*
 * Attaches dist_success to DistSuccessActivity.dist and sends its debounced clicks to onClick;
 * unbind clears both the field and the listener, and it may be called only once.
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

public class DistSuccessActivity_ViewBinding implements Unbinder {
  private DistSuccessActivity target;

  /**
   * Kept so unbind can remove the listener even after target.dist has been set to null.
   */
  private View mDistView;

  @UiThread
  public DistSuccessActivity_ViewBinding(DistSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistSuccessActivity_ViewBinding(final DistSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no dist_success view; castView then requires that view to be a
    // TextView.
    view = Utils.findRequiredView(source, R.id.dist_success, "field 'dist' and method 'onClick'");
    target.dist = Utils.castView(view, R.id.dist_success, "field 'dist'", TextView.class);
    mDistView = view;
    // With debouncing, a rapid double tap calls onClick, and so finish, only once.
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
    DistSuccessActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dist = null;

    // Detaching the listener stops the view from holding a callback into the finished activity.
    mDistView.setOnClickListener(null);
    mDistView = null;
  }
}
