/*
 * Binds the title and the two image buttons of an ImmediatelyReceiveDialog, and sends clicks on
 * both buttons to the same onClick(View), which tells them apart by id. The clickable views are
 * also kept in view2131298724 and view2131298723. This lets unbind detach their listeners after
 * nulling the dialog's fields. Unbind clears target first, so a second call throws.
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

public class ImmediatelyReceiveDialog_ViewBinding implements Unbinder {
  private ImmediatelyReceiveDialog target;

  private View view2131298724;

  private View view2131298723;

  @UiThread
  public ImmediatelyReceiveDialog_ViewBinding(ImmediatelyReceiveDialog target) {
    // The window's decor view is the lookup root, so the dialog's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmediatelyReceiveDialog_ViewBinding(final ImmediatelyReceiveDialog target, View source) {
    this.target = target;

    View view;
    // The title is only stored and gets no listener, so it is not kept here.
    target.mReceiveTitle = Utils.findRequiredViewAsType(source, R.id.receive_title, "field 'mReceiveTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_ljlq, "field 'mReceiveLjlq' and method 'onClick'");
    target.mReceiveLjlq = Utils.castView(view, R.id.receive_ljlq, "field 'mReceiveLjlq'", ImageView.class);
    view2131298724 = view;
    // The debouncing listener passes the clicked view through, which is what lets the dialog's
    // onClick check for receive_ljlq.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_delete, "field 'mReceiveDelete' and method 'onClick'");
    target.mReceiveDelete = Utils.castView(view, R.id.receive_delete, "field 'mReceiveDelete'", ImageView.class);
    view2131298723 = view;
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
    ImmediatelyReceiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiveTitle = null;
    target.mReceiveLjlq = null;
    target.mReceiveDelete = null;

    // Each kept button loses its listener and is then forgotten, so neither the views nor the
    // listeners keep the dialog reachable.
    view2131298724.setOnClickListener(null);
    view2131298724 = null;
    view2131298723.setOnClickListener(null);
    view2131298723 = null;
  }
}
