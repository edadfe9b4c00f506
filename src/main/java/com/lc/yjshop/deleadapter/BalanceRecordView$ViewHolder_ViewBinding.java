/*
 * Finds the title, time and money TextViews of a balance row by id and stores them in
 * BalanceRecordView.ViewHolder, failing at construction if any is missing or not a TextView.
 * unbind nulls all three fields and the target, so it works only once.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class BalanceRecordView$ViewHolder_ViewBinding implements Unbinder {
  private BalanceRecordView.ViewHolder target;

  @UiThread
  public BalanceRecordView$ViewHolder_ViewBinding(BalanceRecordView.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.inte_detali_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.inte_detali_time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.inte_detali_money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceRecordView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw at the check above.
    this.target = null;

    target.title = null;
    target.time = null;
    target.money = null;
  }
}
