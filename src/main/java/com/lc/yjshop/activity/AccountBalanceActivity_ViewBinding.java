/*
 * Connects AccountBalanceActivity to its layout. The constructor finds the balance text, the
 * recharge button and the title's right-hand text in the given root view and assigns them to the
 * activity's fields. Recharge clicks are forwarded to the activity's onClick(). unbind() must come
 * after construction and only once; it clears those fields and detaches the click listener.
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

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  private AccountBalanceActivity target;

  /**
   * Keeps the recharge view so unbind() can still remove its listener after the activity's own
   * field has been set to null.
   */
  private View view2131296284;

  @UiThread
  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'mAccountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_recharge, "field 'mAccountRecharge' and method 'onClick'");
    target.mAccountRecharge = Utils.castView(view, R.id.account_recharge, "field 'mAccountRecharge'", TextView.class);
    view2131296284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBalanceActivity target = this.target;
    // A second unbind() fails here instead of calling through the already-cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountMoney = null;
    target.mAccountRecharge = null;
    target.right = null;

    view2131296284.setOnClickListener(null);
    view2131296284 = null;
  }
}
