/*
 * Connects Forgetpsw2Activity to its layout. It finds the masked-phone text, the code input, the
 * verification button and the next button, and stores them in the activity's fields. The last two
 * get click listeners that call the activity's single onClick, which tells them apart by view id.
 * unbind, allowed once, nulls the four fields and detaches both listeners.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.fenrilio.helper.view.AppGetVerification;

public class Forgetpsw2Activity_ViewBinding implements Unbinder {
  private Forgetpsw2Activity target;

  /**
   * The two stored views let unbind remove exactly the listeners installed in the constructor.
   */
  private View view2131297376;

  private View view2131297377;

  @UiThread
  public Forgetpsw2Activity_ViewBinding(Forgetpsw2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Forgetpsw2Activity_ViewBinding(final Forgetpsw2Activity target, View source) {
    this.target = target;

    View view;
    target.mForgetpsw2Phone = Utils.findRequiredViewAsType(source, R.id.forgetpsw2_phone, "field 'mForgetpsw2Phone'", TextView.class);
    target.mForgetpsw2EdMa = Utils.findRequiredViewAsType(source, R.id.forgetpsw2_ed_ma, "field 'mForgetpsw2EdMa'", EditText.class);
    // This view is both a field and a click source, so it is looked up once and then cast to
    // AppGetVerification. A missing id or a wrong type fails at bind time.
    view = Utils.findRequiredView(source, R.id.forgetpsw2_get_verification, "field 'mForgetpsw2GetVerification' and method 'onClick'");
    target.mForgetpsw2GetVerification = Utils.castView(view, R.id.forgetpsw2_get_verification, "field 'mForgetpsw2GetVerification'", AppGetVerification.class);
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpsw2_next, "field 'mForgetpsw2Next' and method 'onClick'");
    target.mForgetpsw2Next = Utils.castView(view, R.id.forgetpsw2_next, "field 'mForgetpsw2Next'", LinearLayout.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Forgetpsw2Activity target = this.target;
    // Clearing target first makes a repeat call fail here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpsw2Phone = null;
    target.mForgetpsw2EdMa = null;
    target.mForgetpsw2GetVerification = null;
    target.mForgetpsw2Next = null;

    view2131297376.setOnClickListener(null);
    view2131297376 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
  }
}
