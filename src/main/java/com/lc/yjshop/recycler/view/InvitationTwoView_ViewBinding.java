/*
 * Binds the people, order and pocket TextViews of an InvitationTwoView to views found by id in a
 * source view, and nulls them again on unbind.
 */
package com.lc.yjshop.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class InvitationTwoView_ViewBinding implements Unbinder {
  private InvitationTwoView target;

  @UiThread
  public InvitationTwoView_ViewBinding(InvitationTwoView target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws during construction.
    target.people = Utils.findRequiredViewAsType(source, R.id.invitation_people, "field 'people'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.invitation_order, "field 'order'", TextView.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.invitation_pocket, "field 'pocket'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationTwoView target = this.target;
    // Target is read into a local and cleared before the fields, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.people = null;
    target.order = null;
    target.pocket = null;
  }
}
