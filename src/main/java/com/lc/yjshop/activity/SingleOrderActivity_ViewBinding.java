/*
 * Wires SingleOrderActivity's views by id: it finds the recycler, submit button and price label
 * under a root view, and sends submit clicks through a debouncing listener to onClick. unbind
 * nulls those fields and removes the listener; it can run once, and a second call throws
 * IllegalStateException.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class SingleOrderActivity_ViewBinding implements Unbinder {
  private SingleOrderActivity target;

  private View submitOrderView;

  @UiThread
  public SingleOrderActivity_ViewBinding(SingleOrderActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleOrderActivity_ViewBinding(final SingleOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.confirm_order_rec, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
    target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
    submitOrderView = view;
    // Taps pass through DebouncingOnClickListener before reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.mConfirmOrderSubmitOrder = null;
    target.mConfirmOrderPrice = null;

    // Removes the listener, which holds a reference to the activity.
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
  }
}
