/*
 * Looks up the banner row's views for a HomeSingleCommonBanner.ViewHolder. The banner is checked
 * as a HomeBannerView and the background as an ImageView, while the three iv_view fields are taken
 * as plain Views. unbind clears each of these fields and the stored target, and throws if it is
 * called a second time.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.homebanner.HomeBannerView;

public class HomeSingleCommonBanner$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonBanner.ViewHolder target;

  @UiThread
  public HomeSingleCommonBanner$ViewHolder_ViewBinding(HomeSingleCommonBanner.ViewHolder target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.home_title_banner_mzbanner, "field 'bannerView'", HomeBannerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // findRequiredView skips the class check used above, because these fields are declared as View
    // and any view fits.
    target.iv_view = Utils.findRequiredView(source, R.id.iv_view, "field 'iv_view'");
    target.iv_view1 = Utils.findRequiredView(source, R.id.iv_view1, "field 'iv_view1'");
    target.iv_view2 = Utils.findRequiredView(source, R.id.iv_view2, "field 'iv_view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonBanner.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.iv_bg = null;
    target.iv_view = null;
    target.iv_view1 = null;
    target.iv_view2 = null;
  }
}
