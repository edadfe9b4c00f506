/*
 * Connects SharePasswordDialog to its layout: each required view is found in the source view, cast
 * and stored in the dialog's fields. The look and delete views get debounced click listeners that
 * call the dialog's onClick. These two clickable views are also kept here, so that unbind can
 * remove their listeners and release every reference it set.
 */
package com.lc.yjshop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class SharePasswordDialog_ViewBinding implements Unbinder {
  private SharePasswordDialog target;

  /**
   * Held only so that unbind can detach the click listeners set below.
   */
  private View mSharePswLookView;
  private View mSharePswDeleteView;

  @UiThread
  public SharePasswordDialog_ViewBinding(SharePasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePasswordDialog_ViewBinding(final SharePasswordDialog target, View source) {
    this.target = target;

    target.mSharePswGoodiv = Utils.findRequiredViewAsType(source, R.id.share_psw_goodiv, "field 'mSharePswGoodiv'", ImageView.class);
    target.mSharePswAvatar = Utils.findRequiredViewAsType(source, R.id.share_psw_avatar, "field 'mSharePswAvatar'", ImageView.class);
    target.mSharePswNickname = Utils.findRequiredViewAsType(source, R.id.share_psw_nickname, "field 'mSharePswNickname'", TextView.class);
    target.mSharePswGoodsname = Utils.findRequiredViewAsType(source, R.id.share_psw_goodsname, "field 'mSharePswGoodsname'", TextView.class);
    target.mSharePswPrice = Utils.findRequiredViewAsType(source, R.id.share_psw_price, "field 'mSharePswPrice'", TextView.class);
    // Found as a plain View first, so the same reference serves for the cast field, the listener
    // and the copy kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.share_psw_look, "field 'mSharePswLook' and method 'onClick'");
    target.mSharePswLook = Utils.castView(view, R.id.share_psw_look, "field 'mSharePswLook'", TextView.class);
    mSharePswLookView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's reset
    // has run on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_psw_delete, "field 'mSharePswDelete' and method 'onClick'");
    target.mSharePswDelete = Utils.castView(view, R.id.share_psw_delete, "field 'mSharePswDelete'", ImageView.class);
    mSharePswDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSharePswGoodiv = null;
    target.mSharePswAvatar = null;
    target.mSharePswNickname = null;
    target.mSharePswGoodsname = null;
    target.mSharePswPrice = null;
    target.mSharePswLook = null;
    target.mSharePswDelete = null;

    // The listeners are cleared so that the views no longer call back into the released dialog.
    mSharePswLookView.setOnClickListener(null);
    mSharePswLookView = null;
    mSharePswDeleteView.setOnClickListener(null);
    mSharePswDeleteView = null;
  }
}
