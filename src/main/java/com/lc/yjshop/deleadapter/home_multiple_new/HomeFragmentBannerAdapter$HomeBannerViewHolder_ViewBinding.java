/*
 * Connects a HomeBannerViewHolder to the carousel and the dot-indicator row found under the source
 * view, and clears both fields again on unbind. A second unbind throws because the holder
 * reference is nulled on the first call.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.youth.banner.Banner;

public class HomeFragmentBannerAdapter$HomeBannerViewHolder_ViewBinding implements Unbinder {
  private HomeFragmentBannerAdapter.HomeBannerViewHolder target;

  @UiThread
  public HomeFragmentBannerAdapter$HomeBannerViewHolder_ViewBinding(
      HomeFragmentBannerAdapter.HomeBannerViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here with an exception naming the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentBannerAdapter.HomeBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llDot = null;
  }
}
