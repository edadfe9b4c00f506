/*
 * Connects a HomeClassItemAdapter.ViewHolder to its row views. The constructor finds the image,
 * name and price views under the given source view and stores them in the holder's fields, and
 * unbind clears them again; the holder reference is dropped first, so a second unbind throws.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeClassItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeClassItemAdapter.ViewHolder target;

  @UiThread
  public HomeClassItemAdapter$ViewHolder_ViewBinding(HomeClassItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.tvPrice = null;
  }
}
