/*
 * Binds the login TextView of a NologinView to the view with id car_title_login in its row, and
 * clears it on unbind.
 */
package com.lc.yjshop.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class NologinView_ViewBinding implements Unbinder {
  private NologinView target;

  @UiThread
  public NologinView_ViewBinding(NologinView target, View source) {
    this.target = target;

    target.login = Utils.findRequiredViewAsType(source, R.id.car_title_login, "field 'login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NologinView target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
  }
}
