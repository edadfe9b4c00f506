/*
 * Binds the name, pic, bg and number views of a MultipleShopViewHolder, found by id in a source
 * view, and clears them on unbind.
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

public class MultipleShopViewHolder_ViewBinding implements Unbinder {
  private MultipleShopViewHolder target;

  @UiThread
  public MultipleShopViewHolder_ViewBinding(MultipleShopViewHolder target, View source) {
    this.target = target;

    // Any missing id or mismatched type throws during construction, so the row layout must hold
    // all four views with these types.
    target.name = Utils.findRequiredViewAsType(source, R.id.multiple_shop_title, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.multiple_shop_iv, "field 'pic'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.multiple_shop_itme, "field 'bg'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.multiple_shop_number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleShopViewHolder target = this.target;
    // Unbinding twice throws; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.bg = null;
    target.number = null;
  }
}
