/*
 * Links eighteen fields of SearchResultActivity to views in its layout, and forwards taps on six
 * of them (reset, confirm and the multiple, volume, price and screen tabs) to the activity's
 * single onClick. Each clickable view is also kept in a private field so unbind can remove its
 * listener. unbind clears every bound field and listener and may run only once. All lookups are
 * required, so a missing id, or a view whose class does not match the field's type, fails at
 * construction.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.BezierAnim;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Each of these six fields holds one clickable view from binding until unbind.
   */
  private View view2131298996;

  private View view2131298995;

  private View view2131298998;

  private View view2131299002;

  private View view2131299000;

  private View view2131299001;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Binds against the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    // recyclerView is typed MyRecyclerview while rightRecyclerView is a plain RecyclerView; a
    // layout element of another class fails the cast here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.search_resault_right, "field 'rightView'", LinearLayout.class);
    // Clickable views use findRequiredView followed by castView, so the same object goes to the
    // activity field, the listener and the private field that unbind uses.
    view = Utils.findRequiredView(source, R.id.search_resault_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.search_resault_right_reset, "field 'reset'", TextView.class);
    view2131298996 = view;
    // The tapped view is passed on as p0, which lets the single onClick tell the six sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.search_resault_right_confirm, "field 'confirm'", TextView.class);
    view2131298995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_multiple, "field 'multiple' and method 'onClick'");
    target.multiple = Utils.castView(view, R.id.search_resault_tab_multiple, "field 'multiple'", LinearLayout.class);
    view2131298998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_volume, "field 'volume' and method 'onClick'");
    target.volume = Utils.castView(view, R.id.search_resault_tab_volume, "field 'volume'", LinearLayout.class);
    view2131299002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // price is bound to the clickable layout container. priceImage, bound next, is a separate
    // field with no listener.
    view = Utils.findRequiredView(source, R.id.search_resault_tab_price_layout, "field 'price' and method 'onClick'");
    target.price = Utils.castView(view, R.id.search_resault_tab_price_layout, "field 'price'", LinearLayout.class);
    view2131299000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.search_resault_tab_price_image, "field 'priceImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_resault_tab_screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.search_resault_tab_screen, "field 'screen'", LinearLayout.class);
    view2131299001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addcar = Utils.findRequiredViewAsType(source, R.id.search_resault_addcar, "field 'addcar'", RelativeLayout.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.search_resault_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.search_resault_gotop, "field 'gotop'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resault_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.search_resault_carnumber, "field 'carNumber'", TextView.class);
    // Unlike the search_resault ids of the other fields, this uses main_drawer_layout, so that id
    // must also exist in this activity's layout.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.search_resault_vg, "field 'vg'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A repeated unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleKeyword = null;
    target.recyclerView = null;
    target.rightRecyclerView = null;
    target.rightView = null;
    target.reset = null;
    target.confirm = null;
    target.multiple = null;
    target.volume = null;
    target.price = null;
    target.priceImage = null;
    target.screen = null;
    target.addcar = null;
    target.addcarImage = null;
    target.gotop = null;
    target.smartRefreshLayout = null;
    target.carNumber = null;
    target.drawerLayout = null;
    target.vg = null;

    // Listeners are removed in the order the views were bound, and each private field is nulled
    // afterwards so the binding keeps no views.
    view2131298996.setOnClickListener(null);
    view2131298996 = null;
    view2131298995.setOnClickListener(null);
    view2131298995 = null;
    view2131298998.setOnClickListener(null);
    view2131298998 = null;
    view2131299002.setOnClickListener(null);
    view2131299002 = null;
    view2131299000.setOnClickListener(null);
    view2131299000 = null;
    view2131299001.setOnClickListener(null);
    view2131299001 = null;
  }
}
