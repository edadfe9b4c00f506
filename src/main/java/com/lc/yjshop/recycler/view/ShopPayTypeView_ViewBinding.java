/*
 * Binds the photo RecyclerView and the two payment buttons of a ShopPayTypeView and clears them on
 * unbind. The constructor must run before load uses these fields. unbind may run once, since it
 * nulls its target and a second call throws IllegalStateException.
 */
package com.lc.yjshop.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class ShopPayTypeView_ViewBinding implements Unbinder {
  private ShopPayTypeView target;

  @UiThread
  public ShopPayTypeView_ViewBinding(ShopPayTypeView target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view class stops binding with an exception naming
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pay_type_rec, "field 'recyclerView'", RecyclerView.class);
    target.zxzf = Utils.findRequiredViewAsType(source, R.id.pay_type_zxzf, "field 'zxzf'", TextView.class);
    target.hdfk = Utils.findRequiredViewAsType(source, R.id.pay_type_hdfk, "field 'hdfk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPayTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a later load on the same holder would dereference null fields, so unbind belongs
    // after the last use of the row.
    target.recyclerView = null;
    target.zxzf = null;
    target.hdfk = null;
  }
}
