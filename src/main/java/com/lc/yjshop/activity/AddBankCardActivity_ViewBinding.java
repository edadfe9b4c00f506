/*
 * Connects AddBankCardActivity's confirm button, click method and three input fields to its
 * layout, looking each up by id under the window's decor view. unbind later clears all four
 * fields, detaches the click listener and fails if it is called twice.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View view2131296885;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_band_tv, "field 'confirmBandTv' and method 'onViewClicked'");
    target.confirmBandTv = Utils.castView(view, R.id.confirm_band_tv, "field 'confirmBandTv'", TextView.class);
    view2131296885 = view;
    // Confirm clicks are debounced, which limits quick repeat taps sending the card more than
    // once, and then forwarded to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each input must exist in the layout as an EditText, or the lookup throws with the named
    // field in its message.
    target.bankNameEt = Utils.findRequiredViewAsType(source, R.id.add_bank_name_et, "field 'bankNameEt'", EditText.class);
    target.bankCardNameEt = Utils.findRequiredViewAsType(source, R.id.add_bank_cardName_et, "field 'bankCardNameEt'", EditText.class);
    target.bankCardIdEt = Utils.findRequiredViewAsType(source, R.id.add_bank_cardId_et, "field 'bankCardIdEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A null target means this binding was already released, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBandTv = null;
    target.bankNameEt = null;
    target.bankCardNameEt = null;
    target.bankCardIdEt = null;

    // The click listener is kept as a field only so it can be detached here.
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
  }
}
