/*
 * Binds ShopQrDialog's name text and QR image views from a root view, and nulls them again on
 * unbind.
 */
package com.lc.yjshop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class ShopQrDialog_ViewBinding implements Unbinder {
  private ShopQrDialog target;

  @UiThread
  public ShopQrDialog_ViewBinding(ShopQrDialog target) {
    // Uses the window's decor view as the root, so the layout must already be set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopQrDialog_ViewBinding(ShopQrDialog target, View source) {
    this.target = target;

    target.mShopQrShopname = Utils.findRequiredViewAsType(source, R.id.shop_qr_shopname, "field 'mShopQrShopname'", TextView.class);
    target.mShopQrShopqr = Utils.findRequiredViewAsType(source, R.id.shop_qr_shopqr, "field 'mShopQrShopqr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopQrDialog target = this.target;
    // Unbinding twice throws, since the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopQrShopname = null;
    target.mShopQrShopqr = null;
  }
}
