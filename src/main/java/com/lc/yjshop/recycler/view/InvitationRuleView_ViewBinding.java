/*
 * Looks up the WebView and title TextView of an InvitationRuleView in a source view, and releases
 * both references on unbind.
 */
package com.lc.yjshop.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class InvitationRuleView_ViewBinding implements Unbinder {
  private InvitationRuleView target;

  @UiThread
  public InvitationRuleView_ViewBinding(InvitationRuleView target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another type throws during
    // construction, so the layout must contain both.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.invita_title_view, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationRuleView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;
  }
}
