/*
 * Binds a ProjectMemberView.ViewHolder to its row view: the constructor fills the pro field from
 * the view with id main_project_item, and unbind clears that field.
 */
package com.lc.yjshop.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;

public class ProjectMemberView$ViewHolder_ViewBinding implements Unbinder {
  private ProjectMemberView.ViewHolder target;

  @UiThread
  public ProjectMemberView$ViewHolder_ViewBinding(ProjectMemberView.ViewHolder target, View source) {
    this.target = target;

    target.pro = Utils.findRequiredViewAsType(source, R.id.main_project_item, "field 'pro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectMemberView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pro = null;
  }
}
