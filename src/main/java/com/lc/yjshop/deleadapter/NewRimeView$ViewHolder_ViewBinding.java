/*
 * Binds the three views of a countdown row to NewRimeView.ViewHolder fields by resource id, and
 * clears them again on unbind. The holder's constructor creates it through ButterKnife.bind.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.view.CountDownFourView;

public class NewRimeView$ViewHolder_ViewBinding implements Unbinder {
  private NewRimeView.ViewHolder target;

  @UiThread
  public NewRimeView$ViewHolder_ViewBinding(NewRimeView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.status = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_status, "field 'status'", TextView.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_show, "field 'show'", TextView.class);
    target.countDownFourView = Utils.findRequiredViewAsType(source, R.id.item_one_cutdown, "field 'countDownFourView'", CountDownFourView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRimeView.ViewHolder target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.show = null;
    target.countDownFourView = null;
  }
}
