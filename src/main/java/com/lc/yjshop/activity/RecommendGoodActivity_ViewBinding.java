/*
 * Binds nine views of RecommendGoodActivity into its fields: the constructor looks each one up by
 * id and checks its type, and unbind nulls them all. No click listeners are installed, so there is
 * nothing else to detach.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.BezierAnim;
import com.lc.yjshop.view.ClassilyTabView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendGoodActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private RecommendGoodActivity target;

  @UiThread
  public RecommendGoodActivity_ViewBinding(RecommendGoodActivity target) {
    // The activity's window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendGoodActivity_ViewBinding(RecommendGoodActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when a required view is missing or has
    // another type.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.good_recommend_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recommend_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.recommend_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.recommend_b, "field 'bezierAnim'", BezierAnim.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.recommend_addcar, "field 'add'", RelativeLayout.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.recommend_addcarimagview, "field 'addcar'", ImageView.class);
    target.carnumber = Utils.findRequiredViewAsType(source, R.id.recommend_carnumber, "field 'carnumber'", TextView.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.recommend_gotop, "field 'gotop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mTitleName = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.classilyTabView = null;
    target.bezierAnim = null;
    target.add = null;
    target.addcar = null;
    target.carnumber = null;
    target.gotop = null;
  }
}
