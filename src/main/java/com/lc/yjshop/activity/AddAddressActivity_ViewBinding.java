/*
 * Connects AddAddressActivity's annotated fields and click method to its layout. Each required
 * view is looked up by id and cast to the field's type. The four clickable views all forward to
 * the one onClick, which branches on the view id. Those views are also kept so unbind can remove
 * their listeners and clear every field.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.AddressVisibleView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which also marks the binding as released.
   */
  private AddAddressActivity target;

  /**
   * These four fields keep the clickable views alive only so unbind can detach their listeners.
   */
  private View view2131296320;

  private View view2131296323;

  private View view2131296319;

  private View view2131296328;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error message.
    target.mAddLlName = Utils.findRequiredViewAsType(source, R.id.add_ll_name, "field 'mAddLlName'", EditText.class);
    target.mAddLlPhone = Utils.findRequiredViewAsType(source, R.id.add_ll_phone, "field 'mAddLlPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_ll_lxr, "field 'mAddLlLxr' and method 'onClick'");
    target.mAddLlLxr = Utils.castView(view, R.id.add_ll_lxr, "field 'mAddLlLxr'", LinearLayout.class);
    view2131296320 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, which helps
    // keep one tap from sending the address twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ll_area, "field 'mAddLlArea' and method 'onClick'");
    target.mAddLlArea = Utils.castView(view, R.id.add_ll_area, "field 'mAddLlArea'", LinearLayout.class);
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ll_xxdz, "field 'mAddLlXxdz' and method 'onClick'");
    target.mAddLlXxdz = Utils.castView(view, R.id.add_ll_xxdz, "field 'mAddLlXxdz'", LinearLayout.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddTvXxdz = Utils.findRequiredViewAsType(source, R.id.add_tv_xxdz, "field 'mAddTvXxdz'", TextView.class);
    target.mAddtvAreaName = Utils.findRequiredViewAsType(source, R.id.add_tv_areaname, "field 'mAddtvAreaName'", TextView.class);
    target.mEditaddLlSzmr = Utils.findRequiredViewAsType(source, R.id.addadd_ll_szmr, "field 'mEditaddLlSzmr'", AddressVisibleView.class);
    target.mEditaddMph = Utils.findRequiredViewAsType(source, R.id.addadd_ll_mph, "field 'mEditaddMph'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addadd_tv_add, "field 'mEditaddTvAdd' and method 'onClick'");
    target.mEditaddTvAdd = Utils.castView(view, R.id.addadd_tv_add, "field 'mEditaddTvAdd'", TextView.class);
    view2131296328 = view;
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
    AddAddressActivity target = this.target;
    // A second unbind call fails at once instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddLlName = null;
    target.mAddLlPhone = null;
    target.mAddLlLxr = null;
    target.mAddLlArea = null;
    target.mAddLlXxdz = null;
    target.mAddTvXxdz = null;
    target.mAddtvAreaName = null;
    target.mEditaddLlSzmr = null;
    target.mEditaddMph = null;
    target.mEditaddTvAdd = null;

    // Removing the listeners stops the anonymous click handlers from keeping the activity
    // reachable through its views.
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
  }
}
