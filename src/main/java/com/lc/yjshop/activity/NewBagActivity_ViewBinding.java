/*
 * Binds NewBagActivity's fields to its layout views and routes clicks on the rules and claim views
 * to the activity's onClick. It keeps those two views so unbind can detach their listeners as well
 * as clear the fields.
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

public class NewBagActivity_ViewBinding implements Unbinder {
  private NewBagActivity target;

  /**
   * Kept only so unbind can remove the click listener. The activity's fields are nulled first.
   */
  private View gzView;
  private View yjlqView;

  @UiThread
  public NewBagActivity_ViewBinding(NewBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBagActivity_ViewBinding(final NewBagActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.new_big_money, "field 'money'", TextView.class);
    // One lookup serves both the field and the click method, so the description names both. The
    // view is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.new_big_gz, "field 'gz' and method 'onClick'");
    target.gz = Utils.castView(view, R.id.new_big_gz, "field 'gz'", TextView.class);
    gzView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick. It
    // forwards the clicked view, so the switch in onClick can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_big_yjlq, "field 'yjlq' and method 'onClick'");
    target.yjlq = Utils.castView(view, R.id.new_big_yjlq, "field 'yjlq'", TextView.class);
    yjlqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mAddressRec = Utils.findRequiredViewAsType(source, R.id.new_big_rec, "field 'mAddressRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBagActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.gz = null;
    target.yjlq = null;
    target.mAddressRec = null;

    // Removing the listeners breaks their hold on target, so the activity is no longer referenced
    // through these views.
    gzView.setOnClickListener(null);
    gzView = null;
    yjlqView.setOnClickListener(null);
    yjlqView = null;
  }
}
