/*
 * Finds the amend_application TextView in a row and stores it in
 * AmendApplicationView.ViewHolder.reply, failing at construction if it is missing or not a
 * TextView; unbind clears the field and may run only once.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class AmendApplicationView$ViewHolder_ViewBinding implements Unbinder {
  private AmendApplicationView.ViewHolder target;

  @UiThread
  public AmendApplicationView$ViewHolder_ViewBinding(AmendApplicationView.ViewHolder target,
      View source) {
    this.target = target;

    target.reply = Utils.findRequiredViewAsType(source, R.id.amend_application, "field 'reply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmendApplicationView.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reply = null;
  }
}
