/*
 * Connects RushActivity's five view fields to its layout and forwards taps on rush_finish to the
 * activity's onClick through a debouncing listener. unbind clears those fields and that listener,
 * and it throws IllegalStateException if run a second time.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class RushActivity_ViewBinding implements Unbinder {
  private RushActivity target;

  private View view2131298925;

  @UiThread
  public RushActivity_ViewBinding(RushActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RushActivity_ViewBinding(final RushActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.rush_tab, "field 'tabLayout'", TabLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.rush_head, "field 'head'", ImageView.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.rush_title_bg, "field 'titleBg'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.rush_viewpager, "field 'viewpager'", ViewPager.class);
    // The finish view is kept in view2131298925 so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.rush_finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.rush_finish, "field 'finish'", LinearLayout.class);
    view2131298925 = view;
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
    RushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.tabLayout = null;
    target.head = null;
    target.titleBg = null;
    target.viewpager = null;
    target.finish = null;

    view2131298925.setOnClickListener(null);
    view2131298925 = null;
  }
}
