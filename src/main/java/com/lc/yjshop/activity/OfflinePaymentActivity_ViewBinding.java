/*
 * Connects OfflinePaymentActivity's twelve @BindView fields to views found in the given source.
 * Taps on six of them are routed to the activity's single onClick: the three copy labels, the add
 * and close images, and the send label. Each of those six clickable views is also kept in its own
 * field so unbind can detach its listener later. unbind nulls both the activity fields and these
 * listeners, and it can run only once.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class OfflinePaymentActivity_ViewBinding implements Unbinder {
  private OfflinePaymentActivity target;

  /**
   * Holds the copy-payee view for unbind. The five view fields below do the same for the other
   * clickable views, in binding order.
   */
  private View view2131298466;

  private View view2131298465;

  private View view2131298464;

  private View view2131298460;

  private View view2131298461;

  private View view2131298471;

  @UiThread
  public OfflinePaymentActivity_ViewBinding(OfflinePaymentActivity target) {
    // Uses the decor view as the source, so the layout must already be set. The activity binds
    // from onAsyLayoutInit, after its layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflinePaymentActivity_ViewBinding(final OfflinePaymentActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are fetched and type-checked in one step. findRequiredViewAsType throws,
    // naming the field, when the id is absent or the view has another type.
    target.offline_pay_tv_line = Utils.findRequiredViewAsType(source, R.id.offline_pay_tv_line, "field 'offline_pay_tv_line'", TextView.class);
    target.offline_pay_tv_payee = Utils.findRequiredViewAsType(source, R.id.offline_pay_tv_payee, "field 'offline_pay_tv_payee'", TextView.class);
    target.offline_pay_tv_bank_numb = Utils.findRequiredViewAsType(source, R.id.offline_pay_tv_bank_numb, "field 'offline_pay_tv_bank_numb'", TextView.class);
    target.offline_pay_tv_bank = Utils.findRequiredViewAsType(source, R.id.offline_pay_tv_bank, "field 'offline_pay_tv_bank'", TextView.class);
    target.offline_pay_tv_money = Utils.findRequiredViewAsType(source, R.id.offline_pay_tv_money, "field 'offline_pay_tv_money'", TextView.class);
    target.offline_pay_tv_line_credentials = Utils.findRequiredViewAsType(source, R.id.offline_pay_tv_line_credentials, "field 'offline_pay_tv_line_credentials'", TextView.class);
    // Clickable views are first fetched as a plain View, so the same reference can be cast into
    // the activity field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.offline_pay_tv_copy_payee, "field 'offline_pay_tv_copy_payee' and method 'onClick'");
    target.offline_pay_tv_copy_payee = Utils.castView(view, R.id.offline_pay_tv_copy_payee, "field 'offline_pay_tv_copy_payee'", TextView.class);
    view2131298466 = view;
    // All six listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_pay_tv_copy_bank_numb, "field 'offline_pay_tv_copy_bank_numb' and method 'onClick'");
    target.offline_pay_tv_copy_bank_numb = Utils.castView(view, R.id.offline_pay_tv_copy_bank_numb, "field 'offline_pay_tv_copy_bank_numb'", TextView.class);
    view2131298465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_pay_tv_copy_bank, "field 'offline_pay_tv_copy_bank' and method 'onClick'");
    target.offline_pay_tv_copy_bank = Utils.castView(view, R.id.offline_pay_tv_copy_bank, "field 'offline_pay_tv_copy_bank'", TextView.class);
    view2131298464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_pay_iv_add, "field 'offline_pay_iv_add' and method 'onClick'");
    target.offline_pay_iv_add = Utils.castView(view, R.id.offline_pay_iv_add, "field 'offline_pay_iv_add'", ImageView.class);
    view2131298460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_pay_iv_close, "field 'offline_pay_iv_close' and method 'onClick'");
    target.offline_pay_iv_close = Utils.castView(view, R.id.offline_pay_iv_close, "field 'offline_pay_iv_close'", ImageView.class);
    view2131298461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_pay_tv_send, "field 'offline_pay_tv_send' and method 'onClick'");
    target.offline_pay_tv_send = Utils.castView(view, R.id.offline_pay_tv_send, "field 'offline_pay_tv_send'", TextView.class);
    view2131298471 = view;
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
    OfflinePaymentActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here rather than on the already nulled
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offline_pay_tv_line = null;
    target.offline_pay_tv_payee = null;
    target.offline_pay_tv_bank_numb = null;
    target.offline_pay_tv_bank = null;
    target.offline_pay_tv_money = null;
    target.offline_pay_tv_line_credentials = null;
    target.offline_pay_tv_copy_payee = null;
    target.offline_pay_tv_copy_bank_numb = null;
    target.offline_pay_tv_copy_bank = null;
    target.offline_pay_iv_add = null;
    target.offline_pay_iv_close = null;
    target.offline_pay_tv_send = null;

    // Detaching each listener drops the anonymous listener's reference to target, so a view that
    // outlives the binding does not keep the activity reachable.
    view2131298466.setOnClickListener(null);
    view2131298466 = null;
    view2131298465.setOnClickListener(null);
    view2131298465 = null;
    view2131298464.setOnClickListener(null);
    view2131298464 = null;
    view2131298460.setOnClickListener(null);
    view2131298460 = null;
    view2131298461.setOnClickListener(null);
    view2131298461 = null;
    view2131298471.setOnClickListener(null);
    view2131298471 = null;
  }
}
