/*
 * Connects the views of OneCityOrderDetailsActivity's layout to its fields and routes their
 * clicks. The constructor finds each required view by id in the source view, which is the window's
 * decor view by default, and stores it in the matching field. On the details, state, time and
 * phone views it also sets a DebouncingOnClickListener that forwards to target.onClick. Those four
 * views are kept in their own fields so that unbind can later detach their listeners. unbind
 * clears every field on the target and can run only once.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.yjshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneCityOrderDetailsActivity_ViewBinding implements Unbinder {
  private OneCityOrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the city_rider_details view. The other
   * three view fields do the same for the state, time and phone views.
   */
  private View view7f090188;

  private View view7f09018c;

  private View view7f09018e;

  private View view7f09018b;

  @UiThread
  public OneCityOrderDetailsActivity_ViewBinding(OneCityOrderDetailsActivity target) {
    // Binds against the window's decor view, so it must run after setContentView, as onCreate does
    // through ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneCityOrderDetailsActivity_ViewBinding(final OneCityOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is missing from the layout or the view has
    // another type, so layout and field types must match.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.city_rider_map, "field 'mMapView'", MapView.class);
    // Clickable views are found first and cast afterwards, because the same view object also
    // receives the listener. The description names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.city_rider_details, "field 'mCityRiderDetails' and method 'onClick'");
    target.mCityRiderDetails = Utils.castView(view, R.id.city_rider_details, "field 'mCityRiderDetails'", ImageView.class);
    view7f090188 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap opens one dialog or sends one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_rider_state, "field 'mCityRiderState' and method 'onClick'");
    target.mCityRiderState = Utils.castView(view, R.id.city_rider_state, "field 'mCityRiderState'", TextView.class);
    view7f09018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_rider_time, "field 'mCityRiderTime' and method 'onClick'");
    target.mCityRiderTime = Utils.castView(view, R.id.city_rider_time, "field 'mCityRiderTime'", TextView.class);
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCityRiderThumb = Utils.findRequiredViewAsType(source, R.id.city_rider_thumb, "field 'mCityRiderThumb'", ImageView.class);
    target.mCityRiderName = Utils.findRequiredViewAsType(source, R.id.city_rider_name, "field 'mCityRiderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_rider_phone, "field 'mCityRiderPhone' and method 'onClick'");
    target.mCityRiderPhone = Utils.castView(view, R.id.city_rider_phone, "field 'mCityRiderPhone'", ImageView.class);
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCityExpressOrderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.city_express_order_refreshLayout, "field 'mCityExpressOrderRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneCityOrderDetailsActivity target = this.target;
    // The target is cleared before the fields, which makes unbind single-use: a second call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mMapView = null;
    target.mCityRiderDetails = null;
    target.mCityRiderState = null;
    target.mCityRiderTime = null;
    target.mCityRiderThumb = null;
    target.mCityRiderName = null;
    target.mCityRiderPhone = null;
    target.mCityExpressOrderRefreshLayout = null;

    // Removing the listeners stops these views from reaching the activity through onClick after
    // unbinding.
    view7f090188.setOnClickListener(null);
    view7f090188 = null;
    view7f09018c.setOnClickListener(null);
    view7f09018c = null;
    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
