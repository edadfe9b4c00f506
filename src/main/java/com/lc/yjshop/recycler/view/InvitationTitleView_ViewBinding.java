/*
 * Fills the hdgz, share and qr RelativeLayouts of an InvitationTitleView from its row, so load can
 * attach click listeners to them.
 */
package com.lc.yjshop.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class InvitationTitleView_ViewBinding implements Unbinder {
  private InvitationTitleView target;

  @UiThread
  public InvitationTitleView_ViewBinding(InvitationTitleView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a RelativeLayout, so a broken
    // layout fails at bind time rather than in load.
    target.hdgz = Utils.findRequiredViewAsType(source, R.id.invition_hdgz, "field 'hdgz'", RelativeLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.invition_share, "field 'share'", RelativeLayout.class);
    target.qr = Utils.findRequiredViewAsType(source, R.id.invition_qr, "field 'qr'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationTitleView target = this.target;
    // Unbinding twice throws; the target is cleared first so that the second call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdgz = null;
    target.share = null;
    target.qr = null;
  }
}
