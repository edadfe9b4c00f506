/*
 * Binds RefundTypeActivity's view fields by looking up resource ids under a root view, and routes
 * clicks on the two option layouts to the activity's onClick through debouncing listeners. unbind
 * undoes this: it nulls the fields, detaches both listeners and may succeed only once.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

/**
 * Provides unbinding for {@link RefundTypeActivity}.
 */
public class RefundTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private RefundTypeActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View refundTypeTkView;
  private View refundTypeThView;

  @UiThread
  public RefundTypeActivity_ViewBinding(RefundTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundTypeActivity_ViewBinding(final RefundTypeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type; the quoted
    // text only names the field in that error.
    target.mRefundTypeGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_type_goodiv, "field 'mRefundTypeGoodiv'", ImageView.class);
    target.mRefundTypeGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_type_goodtitle, "field 'mRefundTypeGoodtitle'", TextView.class);
    target.mRefundTypeGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_type_goodattr, "field 'mRefundTypeGoodattr'", TextView.class);
    target.mRefundTypeGoodprice = Utils.findRequiredViewAsType(source, R.id.refund_type_goodprice, "field 'mRefundTypeGoodprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_type_tk, "field 'mRefundTypeTk' and method 'onClick'");
    target.mRefundTypeTk = Utils.castView(view, R.id.refund_type_tk, "field 'mRefundTypeTk'", RelativeLayout.class);
    refundTypeTkView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap starts RefundActivity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_type_th, "field 'mRefundTypeTh' and method 'onClick'");
    target.mRefundTypeTh = Utils.castView(view, R.id.refund_type_th, "field 'mRefundTypeTh'", RelativeLayout.class);
    refundTypeThView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundTypeActivity target = this.target;
    // Clearing target before releasing the views makes any second call fail here instead of
    // touching nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefundTypeGoodiv = null;
    target.mRefundTypeGoodtitle = null;
    target.mRefundTypeGoodattr = null;
    target.mRefundTypeGoodprice = null;
    target.mRefundTypeTk = null;
    target.mRefundTypeTh = null;
    target.tv_msg = null;

    // Detaching the listeners releases their reference to the activity through the captured
    // target.
    refundTypeTkView.setOnClickListener(null);
    refundTypeTkView = null;
    refundTypeThView.setOnClickListener(null);
    refundTypeThView = null;
  }
}
