/*
 * Binds the money TextView of the order-confirmation savings row to
 * OrderConfirmCutAdapter.ViewHolder, and clears it on unbind.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class OrderConfirmCutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmCutAdapter.ViewHolder target;

  @UiThread
  public OrderConfirmCutAdapter$ViewHolder_ViewBinding(OrderConfirmCutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if orderconfirm_cut_money is absent from source or is not a TextView.
    target.mOrderconfirmCutMoney = Utils.findRequiredViewAsType(source, R.id.orderconfirm_cut_money, "field 'mOrderconfirmCutMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmCutAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderconfirmCutMoney = null;
  }
}
