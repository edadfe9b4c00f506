/*
 * Binds NewVersonDialog's close icon, accent image, two version labels and update button to views
 * in its layout, and forwards taps on close and update to the dialog's onClick. By default views
 * are looked up from the window's decor view, so setContentView must run first. unbind nulls the
 * fields, detaches both listeners and throws if called twice.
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

public class NewVersonDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private NewVersonDialog target;

  private View deleteView;
  private View updataView;

  @UiThread
  public NewVersonDialog_ViewBinding(NewVersonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVersonDialog_ViewBinding(final NewVersonDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the close icon id is absent or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.new_version_delete, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.new_version_delete, "field 'mCancel'", ImageView.class);
    deleteView = view;
    // Both click listeners forward to the same onClick, which picks the action by view id;
    // debouncing ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.red = Utils.findRequiredViewAsType(source, R.id.new_version_red, "field 'red'", ImageView.class);
    target.ver2 = Utils.findRequiredViewAsType(source, R.id.new_version_ver2, "field 'ver2'", TextView.class);
    target.ver1 = Utils.findRequiredViewAsType(source, R.id.new_version_ver1, "field 'ver1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_version_updata, "field 'updata' and method 'onClick'");
    target.updata = Utils.castView(view, R.id.new_version_updata, "field 'updata'", TextView.class);
    updataView = view;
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
    NewVersonDialog target = this.target;
    // This rejects a repeated unbind. The target is cleared before the fields, so a second call
    // always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.red = null;
    target.ver2 = null;
    target.ver1 = null;
    target.updata = null;

    // Detaching the listeners means the views no longer reference the dialog after unbind.
    deleteView.setOnClickListener(null);
    deleteView = null;
    updataView.setOnClickListener(null);
    updataView = null;
  }
}
