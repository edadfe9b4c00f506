/*
 * ButterKnife binding for CutBottomBar. For each of the five buttons the constructor finds the
 * required view, casts it into the matching field, keeps the raw view, and attaches a debouncing
 * listener that calls target.onClick with the tapped view. unbind reverses this by nulling the
 * fields, removing each listener and dropping the kept views; it may run only once per binding.
 */
package com.lc.yjshop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class CutBottomBar_ViewBinding implements Unbinder {
  private CutBottomBar target;

  /**
   * The raw views are kept apart from the target fields so unbind can still remove their listeners
   * after those fields are nulled.
   */
  private View payView;
  private View cutDesView;
  private View orderDesView;
  private View continueView;
  private View cutAgainView;

  @UiThread
  public CutBottomBar_ViewBinding(CutBottomBar target) {
    this(target, target);
  }

  @UiThread
  public CutBottomBar_ViewBinding(final CutBottomBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws if the view is not a
    // TextView; the description strings name the field and method in those messages.
    view = Utils.findRequiredView(source, R.id.cut_bar_pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.cut_bar_pay, "field 'mPay'", TextView.class);
    payView = view;
    // DebouncingOnClickListener drops further clicks until a reset it posts to the main thread has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_bar_cutdes, "field 'mCutdes' and method 'onClick'");
    target.mCutdes = Utils.castView(view, R.id.cut_bar_cutdes, "field 'mCutdes'", TextView.class);
    cutDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_bar_ddxq, "field 'mDdxq' and method 'onClick'");
    target.mDdxq = Utils.castView(view, R.id.cut_bar_ddxq, "field 'mDdxq'", TextView.class);
    orderDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_bar_jxkj, "field 'mJxkj' and method 'onClick'");
    target.mJxkj = Utils.castView(view, R.id.cut_bar_jxkj, "field 'mJxkj'", TextView.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_bar_ckyf, "field 'mCkyf' and method 'onClick'");
    target.mCkyf = Utils.castView(view, R.id.cut_bar_ckyf, "field 'mCkyf'", TextView.class);
    cutAgainView = view;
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
    CutBottomBar target = this.target;
    // Throws on a second call, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPay = null;
    target.mCutdes = null;
    target.mDdxq = null;
    target.mJxkj = null;
    target.mCkyf = null;

    // Removing the listeners releases the anonymous classes that hold target.
    payView.setOnClickListener(null);
    payView = null;
    cutDesView.setOnClickListener(null);
    cutDesView = null;
    orderDesView.setOnClickListener(null);
    orderDesView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    cutAgainView.setOnClickListener(null);
    cutAgainView = null;
  }
}
