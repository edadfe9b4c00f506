/*
 * Connects ModifyBingPhoneActivity to its layout by finding the phone field, the code field and
 * the verification button by id and assigning them to the activity. A debouncing listener on the
 * button calls the activity's onClick. unbind clears the three fields, removes that listener and
 * forbids a second call.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity_ViewBinding implements Unbinder {
  private ModifyBingPhoneActivity target;

  private View view7f0801b7;

  @UiThread
  public ModifyBingPhoneActivity_ViewBinding(ModifyBingPhoneActivity target) {
    // The single-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBingPhoneActivity_ViewBinding(final ModifyBingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    // Kept so unbind can detach the listener even after the activity field is set to null.
    view7f0801b7 = view;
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
    ModifyBingPhoneActivity target = this.target;
    // Calling unbind again after a first call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
  }
}
