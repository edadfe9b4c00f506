/*
 * ButterKnife view binding for CutMyFragment. The constructor finds the recycler, the four tab
 * layouts and the refresh layout, and stores them in the fragment's fields. Each tab gets a
 * DebouncingOnClickListener that forwards to the fragment's onClick. The tab views are also kept
 * in this object's own fields, so unbind can remove their listeners after nulling the fragment's
 * fields. A missing view or one of the wrong type makes the constructor throw.
 */
package com.lc.yjshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CutMyFragment_ViewBinding implements Unbinder {
  private CutMyFragment target;

  /**
   * These four fields keep the tab views so their listeners can still be removed after the
   * target's fields are nulled.
   */
  private View view2131297037;

  private View view2131297040;

  private View view2131297042;

  private View view2131297039;

  @UiThread
  public CutMyFragment_ViewBinding(final CutMyFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.cut_my_classily_rec, "field 'recyclerview'", RecyclerView.class);
    // findRequiredView and castView are separate steps because the view both fills a field and
    // gets a click listener; the description string names both in any error.
    view = Utils.findRequiredView(source, R.id.cut_my_all, "field 'mCollageMyAll' and method 'onClick'");
    target.mCollageMyAll = Utils.castView(view, R.id.cut_my_all, "field 'mCollageMyAll'", LinearLayout.class);
    view2131297037 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled. Each tab sends the clicked view, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_having, "field 'mCollageMyHaving' and method 'onClick'");
    target.mCollageMyHaving = Utils.castView(view, R.id.cut_my_having, "field 'mCollageMyHaving'", LinearLayout.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_success, "field 'mCollageMySuccess' and method 'onClick'");
    target.mCollageMySuccess = Utils.castView(view, R.id.cut_my_success, "field 'mCollageMySuccess'", LinearLayout.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_fail, "field 'mCollageMyFail' and method 'onClick'");
    target.mCollageMyFail = Utils.castView(view, R.id.cut_my_fail, "field 'mCollageMyFail'", LinearLayout.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cut_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMyFragment target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mCollageMyAll = null;
    target.mCollageMyHaving = null;
    target.mCollageMySuccess = null;
    target.mCollageMyFail = null;
    target.smartRefreshLayout = null;

    // Listeners are removed through this object's own references, since the target's fields were
    // just set to null.
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
  }
}
