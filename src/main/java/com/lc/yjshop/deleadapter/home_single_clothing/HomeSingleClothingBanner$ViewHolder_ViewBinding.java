/*
 * Connects the banner holder's fields to the views in its inflated layout, and disconnects them
 * again. The constructor finds each required view by id and assigns it to the matching field.
 * unbind nulls every field and can succeed only once per binding.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.youth.banner.Banner;

public class HomeSingleClothingBanner$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingBanner.ViewHolder target;

  @UiThread
  public HomeSingleClothingBanner$ViewHolder_ViewBinding(HomeSingleClothingBanner.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from source.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_title_banner_mzbanner, "field 'banner'", Banner.class);
    target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
    target.iv_view = Utils.findRequiredView(source, R.id.iv_view, "field 'iv_view'");
    target.iv_view1 = Utils.findRequiredView(source, R.id.iv_view1, "field 'iv_view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingBanner.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are cleared so the holder no longer keeps the views reachable after unbinding.
    target.ivBg = null;
    target.banner = null;
    target.tv_indicator = null;
    target.iv_view = null;
    target.iv_view1 = null;
  }
}
