/*
 * Wires SecurityActivity to its layout: it looks up the four row views, stores them in the
 * activity's fields, and gives each one a debounced click listener that forwards to the activity's
 * single onClick. It keeps its own references to the clicked views so that unbind can remove the
 * listeners after the activity's fields have been cleared. Unbinding works once; a second call
 * throws IllegalStateException.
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

public class SecurityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that the bindings are gone.
   */
  private SecurityActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still detach listeners after nulling
   * those fields.
   */
  private View loginPswView;
  private View phoneView;
  private View paypswView;
  private View cancellationView;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout, with the quoted text in the message to name the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.security_login_psw, "field 'mSecurityLoginPsw' and method 'onClick'");
    target.mSecurityLoginPsw = Utils.castView(view, R.id.security_login_psw, "field 'mSecurityLoginPsw'", RelativeLayout.class);
    loginPswView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_phone, "field 'mSecurityPhone' and method 'onClick'");
    target.mSecurityPhone = Utils.castView(view, R.id.security_phone, "field 'mSecurityPhone'", RelativeLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_paypsw, "field 'mSecurityPaypsw' and method 'onClick'");
    target.mSecurityPaypsw = Utils.castView(view, R.id.security_paypsw, "field 'mSecurityPaypsw'", RelativeLayout.class);
    paypswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_cancellation, "field 'mSecurityCancellation' and method 'onClick'");
    target.mSecurityCancellation = Utils.castView(view, R.id.security_cancellation, "field 'mSecurityCancellation'", RelativeLayout.class);
    cancellationView = view;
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
    SecurityActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they do not hold the destroyed layout.
    target.mSecurityLoginPsw = null;
    target.mSecurityPhone = null;
    target.mSecurityPaypsw = null;
    target.mSecurityCancellation = null;

    // Removes the listener before dropping the reference, since the listener holds the activity.
    loginPswView.setOnClickListener(null);
    loginPswView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    paypswView.setOnClickListener(null);
    paypswView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
  }
}
