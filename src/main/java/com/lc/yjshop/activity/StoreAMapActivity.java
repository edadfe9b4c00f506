/*
 * Shows a pickup store on an AMap map with a marker, the store's name and address, and a button
 * that posts a route request over EventBus. The coordinates arrive as strings through
 * launchActivity and are parsed in onCreate. The MapView must receive the activity's lifecycle
 * calls, and onCreate, onResume, onPause and onDestroy forward them to it.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.RouteEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 自提门店位置：地图标出门店，可一键导航
 */
public class StoreAMapActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;

    /**
     * These hold the parsed coordinates. They stay 0 when parsing fails, and they are then never
     * posted because the button is disabled.
     */
    private double lat, lng;

    public static void launchActivity(Context context, String lat, String lng, String address, String storeName) {
        context.startActivity(new Intent(context, StoreAMapActivity.class).putExtra("lat", lat).putExtra("lng", lng)
                .putExtra("address", address).putExtra("store_name", storeName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_amap);
        ButterKnife.bind(this);
        setTitleName("门店位置");
        // The MapView needs its own onCreate with the saved state before the map is used.
        mapView.onCreate(savedInstanceState);
        boolean located = true;
        try {
            lat = Double.parseDouble(getIntent().getStringExtra("lat"));
            lng = Double.parseDouble(getIntent().getStringExtra("lng"));
        } catch (Exception e) {
            located = false;
        }
        shopNameTv.setText(getIntent().getStringExtra("store_name"));
        addressTv.setText(getIntent().getStringExtra("address"));
        // A disabled view delivers no clicks, so onViewClicked only runs once the coordinates have
        // been parsed.
        mapBtn.setEnabled(located);
        if (located) {
            LatLng latLng = new LatLng(lat, lng);
            mapView.getMap().addMarker(new MarkerOptions().position(latLng));
            // The camera centres on the marker at zoom level 16.
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
    }

    @OnClick(R.id.map_btn)
    public void onViewClicked(View view) {
        // Subscribers receive the store's coordinates in a RouteEvent whose first argument is 0.
        EventBus.getDefault().post(new RouteEvent(0, lat, lng));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the base class runs its own destroy logic.
        mapView.onDestroy();
        super.onDestroy();
    }
}
