/*
 * Binds the nine views of an OrderSuccessTitleView.ViewHolder from an inflated layout and later
 * releases them. The constructor looks up each view by its resource id inside the source view and
 * stores it in the matching holder field. unbind clears the same fields and drops its own
 * reference to the holder, so it can run only once per binding.
 */
package com.lc.yjshop.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class OrderSuccessTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private OrderSuccessTitleView.ViewHolder target;

  @UiThread
  public OrderSuccessTitleView$ViewHolder_ViewBinding(OrderSuccessTitleView.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: ButterKnife's Utils throws an exception naming the field when the
    // id is absent under source or the view is not of the given class, so a layout missing any of
    // these ids cannot be bound.
    target.dyr = Utils.findRequiredViewAsType(source, R.id.success_title_dyr, "field 'dyr'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.success_title_money, "field 'money'", TextView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.success_title_ddxq, "field 'ddxq'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.success_title_home, "field 'home'", TextView.class);
    target.tv_dyzq = Utils.findRequiredViewAsType(source, R.id.tv_dyzq, "field 'tv_dyzq'", TextView.class);
    target.tc = Utils.findRequiredViewAsType(source, R.id.success_title_tc, "field 'tc'", TextView.class);
    target.bs = Utils.findRequiredViewAsType(source, R.id.success_title_bs, "field 'bs'", ImageView.class);
    target.ivBG = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBG'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessTitleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields are cleared, so every later call stops at the
    // check above.
    this.target = null;

    target.dyr = null;
    target.money = null;
    target.ddxq = null;
    target.home = null;
    target.tv_dyzq = null;
    target.tc = null;
    target.bs = null;
    target.ivBG = null;
    target.tv_title = null;
  }
}
