/*
 * Binds the message EditText and the count, total and freight TextViews of an
 * InvoiceOrderBottomView to views in its row, and clears them on unbind.
 */
package com.lc.yjshop.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class InvoiceOrderBottomView_ViewBinding implements Unbinder {
  private InvoiceOrderBottomView target;

  @UiThread
  public InvoiceOrderBottomView_ViewBinding(InvoiceOrderBottomView target, View source) {
    this.target = target;

    // The message view must be an EditText because the holder attaches a TextWatcher to it; any
    // missing id or wrong type throws during construction.
    target.message = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_message, "field 'message'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_count, "field 'count'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_money, "field 'total'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_fright, "field 'fright'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderBottomView target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.count = null;
    target.total = null;
    target.fright = null;
  }
}
