/*
 * Connects DistributionDialog's annotated fields and click handler to the views of its window, and
 * undoes that on unbind. The constructor looks up each view by id and casts it to the field's
 * type. It keeps three clickable views whose listeners forward clicks to the dialog's onClick, so
 * that unbind can later detach them. ButterKnife.bind on the dialog reaches this class, so the
 * dialog's content view must be set first.
 */
package com.lc.yjshop.dialog;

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

public class DistributionDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private DistributionDialog target;

  /**
   * These three references are kept so unbind can remove the click listeners installed here.
   */
  private View mdztView;
  private View qgyjView;
  private View completeView;

  @UiThread
  public DistributionDialog_ViewBinding(DistributionDialog target) {
    // The decor view holds the content set by setContentView, so the lookups fail if this runs
    // before that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionDialog_ViewBinding(final DistributionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so every bound id must exist in the layout.
    target.mIvTc = Utils.findRequiredViewAsType(source, R.id.dialog_dis_iv_tc, "field 'mIvTc'", ImageView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.dialog_dis_city, "field 'city'", RelativeLayout.class);
    target.mIvZt = Utils.findRequiredViewAsType(source, R.id.dialog_dis_iv_zt, "field 'mIvZt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.good_distribution_mdzt, "field 'mMdzt' and method 'onClick'");
    target.mMdzt = Utils.castView(view, R.id.good_distribution_mdzt, "field 'mMdzt'", RelativeLayout.class);
    mdztView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_distribution_qgyj, "field 'mQgyj' and method 'onClick'");
    target.mQgyj = Utils.castView(view, R.id.good_distribution_qgyj, "field 'mQgyj'", RelativeLayout.class);
    qgyjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_distribution_complete, "field 'mComplete' and method 'onClick'");
    target.mComplete = Utils.castView(view, R.id.good_distribution_complete, "field 'mComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.qgyj_area = Utils.findRequiredViewAsType(source, R.id.good_distribution_qgyj_area, "field 'qgyj_area'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.good_distribution_fright, "field 'fright'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_country_freight = Utils.findRequiredViewAsType(source, R.id.tv_country_freight, "field 'tv_country_freight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionDialog target = this.target;
    // A second unbind fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTc = null;
    target.city = null;
    target.mIvZt = null;
    target.mMdzt = null;
    target.mQgyj = null;
    target.mComplete = null;
    target.qgyj_area = null;
    target.fright = null;
    target.tv_freight = null;
    target.tv_country_freight = null;

    // Detaching the listeners stops a later click from reaching the dialog through a released
    // binding.
    mdztView.setOnClickListener(null);
    mdztView = null;
    qgyjView.setOnClickListener(null);
    qgyjView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
