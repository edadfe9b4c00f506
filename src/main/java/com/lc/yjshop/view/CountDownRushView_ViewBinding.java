/*
 * ButterKnife binding for CountDownRushView: the constructor fills the view's five text fields
 * from the source view by id and type, and unbind clears them again. The one-argument constructor
 * uses the view itself as both target and source.
 */
package com.lc.yjshop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class CountDownRushView_ViewBinding implements Unbinder {
  private CountDownRushView target;

  @UiThread
  public CountDownRushView_ViewBinding(CountDownRushView target) {
    this(target, target);
  }

  @UiThread
  public CountDownRushView_ViewBinding(CountDownRushView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not a TextView.
    target.hour1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_hour1, "field 'hour1'", TextView.class);
    target.min1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_min1, "field 'min1'", TextView.class);
    target.sec1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_sec1, "field 'sec1'", TextView.class);
    target.dian1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_dian1, "field 'dian1'", TextView.class);
    target.dian2 = Utils.findRequiredViewAsType(source, R.id.count_down_three_dian2, "field 'dian2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownRushView target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour1 = null;
    target.min1 = null;
    target.sec1 = null;
    target.dian1 = null;
    target.dian2 = null;
  }
}
