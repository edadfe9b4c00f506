/*
 * Connects ApplyEndorsementActivity's title, background image, animated image and button to the
 * views with matching ids. Clicks on the button go to onClick through a debouncing listener. Each
 * findRequired call throws if its view is missing or has the wrong type. unbind sets every field
 * and the listener back to null.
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

public class ApplyEndorsementActivity_ViewBinding implements Unbinder {
  private ApplyEndorsementActivity target;

  /**
   * Keeps the button so unbind can remove its click listener.
   */
  private View view2131296398;

  @UiThread
  public ApplyEndorsementActivity_ViewBinding(ApplyEndorsementActivity target) {
    // Without an explicit source view, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyEndorsementActivity_ViewBinding(final ApplyEndorsementActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mApplyEnBg = Utils.findRequiredViewAsType(source, R.id.apply_en_bg, "field 'mApplyEnBg'", ImageView.class);
    target.mApplyEnZq = Utils.findRequiredViewAsType(source, R.id.apply_en_zq, "field 'mApplyEnZq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.apply_en_zgg, "field 'mApplyEnZgg' and method 'onClick'");
    target.mApplyEnZgg = Utils.castView(view, R.id.apply_en_zgg, "field 'mApplyEnZgg'", TextView.class);
    view2131296398 = view;
    // The debouncing listener ignores a tap that comes right after a handled one, so finish and
    // the MainItem post are not repeated.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyEndorsementActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mApplyEnBg = null;
    target.mApplyEnZq = null;
    target.mApplyEnZgg = null;

    // Removing the listener means the view no longer holds a reference to the activity.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
