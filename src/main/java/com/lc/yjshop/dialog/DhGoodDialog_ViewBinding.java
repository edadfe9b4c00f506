/*
 * Connects DhGoodDialog's cancel and confirm text views to the layout and forwards their clicks to
 * onClick. References to both clickable views are kept so that unbind can detach their listeners.
 * Unbinding twice is rejected.
 */
package com.lc.yjshop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class DhGoodDialog_ViewBinding implements Unbinder {
  private DhGoodDialog target;

  private View viewDhGoodCancel;
  private View viewDhGoodConfirm;

  @UiThread
  public DhGoodDialog_ViewBinding(DhGoodDialog target) {
    // Binds against the decor view, so content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DhGoodDialog_ViewBinding(final DhGoodDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dh_good_cancel, "field 'mDeleteAddressCancel' and method 'onClick'");
    target.mDeleteAddressCancel = Utils.castView(view, R.id.dh_good_cancel, "field 'mDeleteAddressCancel'", TextView.class);
    viewDhGoodCancel = view;
    // Debounced, so a rapid double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dh_good_confirm, "field 'mconfirm' and method 'onClick'");
    target.mconfirm = Utils.castView(view, R.id.dh_good_confirm, "field 'mconfirm'", TextView.class);
    viewDhGoodConfirm = view;
    // Forwards to the same onClick, which tells the two buttons apart by view id.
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
    DhGoodDialog target = this.target;
    // Only the first unbind succeeds. Any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteAddressCancel = null;
    target.mconfirm = null;

    viewDhGoodCancel.setOnClickListener(null);
    viewDhGoodCancel = null;
    viewDhGoodConfirm.setOnClickListener(null);
    viewDhGoodConfirm = null;
  }
}
