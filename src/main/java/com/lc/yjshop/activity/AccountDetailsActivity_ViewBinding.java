/*
 * Connects AccountDetailsActivity to its layout. The constructor finds each required view in the
 * given root, casts it to the field's type and assigns it. The four filter tabs and the month row
 * get debounced click listeners that pass the tapped view to the activity's onClick(View). Each
 * clickable view is also kept in its own field, so unbind(), allowed once after construction, can
 * clear the activity's fields and then detach every listener.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
  private AccountDetailsActivity target;

  /**
   * One field per clickable view, held here because the activity's matching fields are set to null
   * in unbind() before the listeners are removed.
   */
  private View view2131296274;

  private View view2131296276;

  private View view2131296275;

  private View view2131296279;

  private View view2131296280;

  @UiThread
  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_details_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.account_details_all, "field 'all'", TextView.class);
    view2131296274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single onClick tell the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_income, "field 'income' and method 'onClick'");
    target.income = Utils.castView(view, R.id.account_details_income, "field 'income'", TextView.class);
    view2131296276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_expenditure, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.account_details_expenditure, "field 'expenditure'", TextView.class);
    view2131296275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_refund, "field 'refund' and method 'onClick'");
    target.refund = Utils.castView(view, R.id.account_details_refund, "field 'refund'", TextView.class);
    view2131296279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.account_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.account_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.account_details_rl, "field 'monthd' and method 'onClick'");
    target.monthd = Utils.castView(view, R.id.account_details_rl, "field 'monthd'", LinearLayout.class);
    view2131296280 = view;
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
    AccountDetailsActivity target = this.target;
    // Calling unbind() twice fails here instead of reaching the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.all = null;
    target.income = null;
    target.expenditure = null;
    target.refund = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.monthd = null;

    // Listeners are removed so the views no longer refer to the activity after unbinding.
    view2131296274.setOnClickListener(null);
    view2131296274 = null;
    view2131296276.setOnClickListener(null);
    view2131296276 = null;
    view2131296275.setOnClickListener(null);
    view2131296275 = null;
    view2131296279.setOnClickListener(null);
    view2131296279 = null;
    view2131296280.setOnClickListener(null);
    view2131296280 = null;
  }
}
