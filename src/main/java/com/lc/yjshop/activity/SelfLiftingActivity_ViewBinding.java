/*
 * Wires SelfLiftingActivity to its layout: it finds the search box, search button, district label
 * and arrow, list and refresh layout, and stores each one in the activity's fields. The search
 * button, district label and arrow also get debounced click listeners that forward to the
 * activity's onClick, which tells them apart by id. References to those three clickable views are
 * kept so unbind can detach their listeners after the activity's fields are cleared. Unbinding
 * works only once; a second call throws IllegalStateException.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfLiftingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to detect a repeat call.
   */
  private SelfLiftingActivity target;

  /**
   * Kept only so unbind can remove the listeners.
   */
  private View titleRightNameView;
  private View selfRlToptvView;
  private View selfRlTopivView;

  @UiThread
  public SelfLiftingActivity_ViewBinding(SelfLiftingActivity target) {
    // Lookups search the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfLiftingActivity_ViewBinding(final SelfLiftingActivity target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step; it throws if the id is missing, and adds no listener.
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'mTitleRightName' and method 'onClick'");
    target.mTitleRightName = Utils.castView(view, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener drops quick repeat taps, so one tap on the search button sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_rl_toptv, "field 'mSelfRlToptv' and method 'onClick'");
    target.mSelfRlToptv = Utils.castView(view, R.id.self_rl_toptv, "field 'mSelfRlToptv'", TextView.class);
    selfRlToptvView = view;
    // The district label and the arrow beside it share a branch in onClick, so either one opens
    // the district picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_rl_topiv, "field 'mSelfRlTopiv' and method 'onClick'");
    target.mSelfRlTopiv = Utils.castView(view, R.id.self_rl_topiv, "field 'mSelfRlTopiv'", ImageView.class);
    selfRlTopivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and refresh layout are bound for the activity to use but get no click handling.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.self_rl_rec, "field 'mRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.self_rl_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfLiftingActivity target = this.target;
    // Stops a second unbind, which would otherwise dereference views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view field so the activity no longer holds the layout.
    target.mTitleKeyword = null;
    target.mTitleRightName = null;
    target.mSelfRlToptv = null;
    target.mSelfRlTopiv = null;
    target.mRecyclerview = null;
    target.smartRefreshLayout = null;

    // Listeners are removed because each one holds a reference to the activity.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    selfRlToptvView.setOnClickListener(null);
    selfRlToptvView = null;
    selfRlTopivView.setOnClickListener(null);
    selfRlTopivView = null;
  }
}
