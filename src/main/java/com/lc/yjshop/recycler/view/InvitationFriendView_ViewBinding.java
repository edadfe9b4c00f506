/*
 * Binds the three friend-item RelativeLayouts of an InvitationFriendView to views found in a
 * source view, and clears them again on unbind.
 */
package com.lc.yjshop.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class InvitationFriendView_ViewBinding implements Unbinder {
  private InvitationFriendView target;

  @UiThread
  public InvitationFriendView_ViewBinding(InvitationFriendView target, View source) {
    // Kept so that unbind nulls the same holder's fields; unbind then sets it to null, which is
    // how a repeat call is detected.
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a RelativeLayout; the
    // quoted name only labels the error.
    target.item1 = Utils.findRequiredViewAsType(source, R.id.friend_item1, "field 'item1'", RelativeLayout.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.friend_item2, "field 'item2'", RelativeLayout.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.friend_item3, "field 'item3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationFriendView target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
  }
}
