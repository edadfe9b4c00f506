/*
 * Connects DrawInvoiceActivity's two annotated fields to views found by id and routes clicks on
 * the confirm view to the activity's onClick. The one-argument constructor searches the window's
 * decor view. unbind drops the target, nulls both fields and removes the click listener, and a
 * second call throws IllegalStateException.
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
import com.lc.yjshop.view.InvoiceDataView;

public class DrawInvoiceActivity_ViewBinding implements Unbinder {
  private DrawInvoiceActivity target;

  private View mDrawInvoiceConformView;

  @UiThread
  public DrawInvoiceActivity_ViewBinding(DrawInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawInvoiceActivity_ViewBinding(final DrawInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.mDrawInvoiceInvodata = Utils.findRequiredViewAsType(source, R.id.draw_invoice_invodata, "field 'mDrawInvoiceInvodata'", InvoiceDataView.class);
    // Looked up as a plain View first, because the same reference is cast into the field and also
    // kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.draw_invoice_conform, "field 'mDrawInvoiceConform' and method 'onClick'");
    target.mDrawInvoiceConform = Utils.castView(view, R.id.draw_invoice_conform, "field 'mDrawInvoiceConform'", TextView.class);
    mDrawInvoiceConformView = view;
    // The debouncing listener drops clicks that follow too closely, so a double tap does not start
    // two invoice requests.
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
    DrawInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawInvoiceInvodata = null;
    target.mDrawInvoiceConform = null;

    mDrawInvoiceConformView.setOnClickListener(null);
    mDrawInvoiceConformView = null;
  }
}
