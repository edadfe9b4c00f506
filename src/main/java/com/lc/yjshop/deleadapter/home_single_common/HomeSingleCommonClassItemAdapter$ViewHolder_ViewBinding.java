/*
 * Finds the goods row's image and four text views by id for
 * HomeSingleCommonClassItemAdapter.ViewHolder. The lookup fails if an id is missing or names a
 * view of another class. unbind sets all five fields and the target to null, and calling it after
 * the target is cleared throws IllegalStateException.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class HomeSingleCommonClassItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonClassItemAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonClassItemAdapter$ViewHolder_ViewBinding(HomeSingleCommonClassItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonClassItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvLabel = null;
    target.tvPrice = null;
    target.tvBuy = null;
  }
}
