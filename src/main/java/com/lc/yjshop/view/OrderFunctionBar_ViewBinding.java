/*
 * Connects an OrderFunctionBar to its child views and releases them again. The two-argument
 * constructor looks up eleven text views and one root LinearLayout inside source by id. It stores
 * each one on the target's fields and gives each text view a debouncing click listener that
 * forwards to the target's single onClick. It also keeps its own reference to every clickable
 * view, because unbind nulls the target's fields first and still needs those views to remove their
 * listeners. unbind may run only once per binding; a second call throws.
 */
package com.lc.yjshop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class OrderFunctionBar_ViewBinding implements Unbinder {
  private OrderFunctionBar target;

  /**
   * One private reference per clickable view, set in the constructor and cleared in unbind after
   * its listener is removed; ll_root has none because it gets no listener.
   */
  private View view2131299297;

  private View view2131299293;

  private View view2131299295;

  private View view2131299296;

  private View view2131299298;

  private View view2131299299;

  private View view2131299301;

  private View view2131299292;

  private View view2131299300;

  private View view2131299294;

  private View view2131299302;

  @UiThread
  public OrderFunctionBar_ViewBinding(OrderFunctionBar target) {
    // OrderFunctionBar is passed as both target and source, so the ids are searched for in its own
    // subtree.
    this(target, target);
  }

  @UiThread
  public OrderFunctionBar_ViewBinding(final OrderFunctionBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description string if the id is absent from source, and
    // castView throws if the view is not a TextView, so the layout must contain every id bound
    // here.
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_qrsh, "field 'mTcsdorderBarQrsh' and method 'onClick'");
    target.mTcsdorderBarQrsh = Utils.castView(view, R.id.tcsdorder_bar_qrsh, "field 'mTcsdorderBarQrsh'", TextView.class);
    // Kept here rather than read back from the target field, because unbind sets that field to
    // null before it removes the listeners.
    view2131299297 = view;
    // The debouncing listener drops taps that arrive before the main thread runs its queued
    // re-enable step, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view forwards here with itself as the argument, so onClick must tell the
        // eleven buttons apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_ckwl, "field 'mTcsdorderBarCkwl' and method 'onClick'");
    target.mTcsdorderBarCkwl = Utils.castView(view, R.id.tcsdorder_bar_ckwl, "field 'mTcsdorderBarCkwl'", TextView.class);
    view2131299293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_pay, "field 'mTcsdorderBarPay' and method 'onClick'");
    target.mTcsdorderBarPay = Utils.castView(view, R.id.tcsdorder_bar_pay, "field 'mTcsdorderBarPay'", TextView.class);
    view2131299295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_pj, "field 'mTcsdorderBarPj' and method 'onClick'");
    target.mTcsdorderBarPj = Utils.castView(view, R.id.tcsdorder_bar_pj, "field 'mTcsdorderBarPj'", TextView.class);
    view2131299296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_qxdd, "field 'mTcsdorderBarQxdd' and method 'onClick'");
    target.mTcsdorderBarQxdd = Utils.castView(view, R.id.tcsdorder_bar_qxdd, "field 'mTcsdorderBarQxdd'", TextView.class);
    view2131299298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_scdd, "field 'mTcsdorderBarScdd' and method 'onClick'");
    target.mTcsdorderBarScdd = Utils.castView(view, R.id.tcsdorder_bar_scdd, "field 'mTcsdorderBarScdd'", TextView.class);
    view2131299299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_take_delivery, "field 'takeDelivery' and method 'onClick'");
    target.takeDelivery = Utils.castView(view, R.id.tcsdorder_bar_take_delivery, "field 'takeDelivery'", TextView.class);
    view2131299301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_ckfp, "field 'ckfp' and method 'onClick'");
    target.ckfp = Utils.castView(view, R.id.tcsdorder_bar_ckfp, "field 'ckfp'", TextView.class);
    view2131299292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_sqfp, "field 'sqfp' and method 'onClick'");
    target.sqfp = Utils.castView(view, R.id.tcsdorder_bar_sqfp, "field 'sqfp'", TextView.class);
    view2131299300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_navigation, "field 'tvNavigation' and method 'onClick'");
    target.tvNavigation = Utils.castView(view, R.id.tcsdorder_bar_navigation, "field 'tvNavigation'", TextView.class);
    view2131299294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_update, "field 'tcsdorder_bar_update' and method 'onClick'");
    target.tcsdorder_bar_update = Utils.castView(view, R.id.tcsdorder_bar_update, "field 'tcsdorder_bar_update'", TextView.class);
    view2131299302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root is only looked up and cast, with no listener, so unbind just nulls its field.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFunctionBar target = this.target;
    // target doubles as the bound flag: it is null after unbind has run, so a second call stops
    // here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.mTcsdorderBarQrsh = null;
    target.mTcsdorderBarCkwl = null;
    target.mTcsdorderBarPay = null;
    target.mTcsdorderBarPj = null;
    target.mTcsdorderBarQxdd = null;
    target.mTcsdorderBarScdd = null;
    target.takeDelivery = null;
    target.ckfp = null;
    target.sqfp = null;
    target.tvNavigation = null;
    target.tcsdorder_bar_update = null;
    target.ll_root = null;

    // Removing each listener drops an anonymous listener that holds target, so the views no longer
    // reach the bar through it; each view reference is then nulled.
    view2131299297.setOnClickListener(null);
    view2131299297 = null;
    view2131299293.setOnClickListener(null);
    view2131299293 = null;
    view2131299295.setOnClickListener(null);
    view2131299295 = null;
    view2131299296.setOnClickListener(null);
    view2131299296 = null;
    view2131299298.setOnClickListener(null);
    view2131299298 = null;
    view2131299299.setOnClickListener(null);
    view2131299299 = null;
    view2131299301.setOnClickListener(null);
    view2131299301 = null;
    view2131299292.setOnClickListener(null);
    view2131299292 = null;
    view2131299300.setOnClickListener(null);
    view2131299300 = null;
    view2131299294.setOnClickListener(null);
    view2131299294 = null;
    view2131299302.setOnClickListener(null);
    view2131299302 = null;
  }
}
