/*
 * Binds five views of BrandSelectionActivity, found by id in the decor view or in a given source,
 * into its fields. No listeners are attached. unbind clears the same fields and may run only once.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.ClassilyTabView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandSelectionActivity_ViewBinding implements Unbinder {
  private BrandSelectionActivity target;

  @UiThread
  public BrandSelectionActivity_ViewBinding(BrandSelectionActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandSelectionActivity_ViewBinding(BrandSelectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The quoted field text
    // is used in that message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.brand_selection_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.brand_selection_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.brand_selection_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.rl_title_root = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rl_title_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any second unbind call throws above.
    this.target = null;

    target.mTitleName = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.classilyTabView = null;
    target.rl_title_root = null;
  }
}
