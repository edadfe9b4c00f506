/*
 * Shows where a city-delivery order stands on a map. It sends a DaDaExpressPost request for the
 * order id taken from the launching intent. On success it fills in the transporter name and
 * status, clears the map, places markers for the transporter, the supplier and the delivery
 * address, and moves the camera so that all three fit. The title bar's right action sends the same
 * request again. The phone number and the last Info are kept in fields so the click handler can
 * open a dialog over the info's list, or request the call permission, whose grant lands in
 * callPhone. The MapView is passed every lifecycle callback, and the activity stays registered
 * with EventBus from onCreate to onDestroy.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.DaDaExpressPost;
import com.lc.yjshop.dialog.CityOrderDialog;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneCityOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_rider_map)
    MapView mMapView;
    @BindView(R.id.city_rider_details)
    ImageView mCityRiderDetails;
    @BindView(R.id.city_rider_state)
    TextView mCityRiderState;
    @BindView(R.id.city_rider_time)
    TextView mCityRiderTime;
    @BindView(R.id.city_rider_thumb)
    ImageView mCityRiderThumb;
    @BindView(R.id.city_rider_name)
    TextView mCityRiderName;
    @BindView(R.id.city_rider_phone)
    ImageView mCityRiderPhone;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout mCityExpressOrderRefreshLayout;


    /**
     * Set from info.transporterPhone on each successful load. A null or empty value makes the
     * phone button show a toast instead of requesting the call permission.
     */
    public String phone;

    public CityOrderDialog cityOrderDialog;
    /**
     * Holds the last successful response and stays null until the first load succeeds, which is
     * why onClick checks it before building the dialog.
     */
    public DaDaExpressPost.Info currentInfo;

    public AMap aMap;
    public Polyline polyline;
    /**
     * Holds the points the camera must fit. It is rebuilt from empty on every success, so repeated
     * reloads never keep stale points.
     */
    public List<LatLng> latLngs = new ArrayList<LatLng>();
    /**
     * One request object is reused for every load. Its order_attach_id must be set before execute,
     * as onCreate does.
     */
    private DaDaExpressPost daDaExpressPost = new DaDaExpressPost(new AsyCallBack<DaDaExpressPost.Info>() {

        @Override
        public void onSuccess(String toast, int what, DaDaExpressPost.Info info) throws Exception {
            phone = info.transporterPhone;
            currentInfo = info;

            mCityRiderName.setText(info.transporterName);
            mCityRiderState.setText(info.statusMsg);
            // The list and the map are both cleared first, so each reload leaves exactly three
            // markers and three camera points.
            latLngs.clear();
            aMap.clear();
            // Each point is added to latLngs and also drawn as a non-draggable marker with its own
            // icon: first the transporter, then the supplier, then the delivery address.
            latLngs.add(new LatLng(currentInfo.transporterLat, currentInfo.transporterLng));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(currentInfo.transporterLat,
                    currentInfo.transporterLng));
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.qs)));
            markerOption.setFlat(false);
            aMap.addMarker(markerOption);


            latLngs.add(new LatLng(currentInfo.supplierLat, currentInfo.supplierLng));
            MarkerOptions markerOption2 = new MarkerOptions();
            markerOption2.position(new LatLng(currentInfo.supplierLat,
                    currentInfo.supplierLng));
            markerOption2.draggable(false);
            markerOption2.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.shangj)));
            markerOption2.setFlat(false);
            aMap.addMarker(markerOption2);


            latLngs.add(new LatLng(currentInfo.address_lat, currentInfo.address_lng));
            MarkerOptions markerOption3 = new MarkerOptions();
            markerOption3.position(new LatLng(currentInfo.address_lat,
                    currentInfo.address_lng));
            markerOption3.draggable(false);
            markerOption3.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.zhogd)));
            markerOption3.setFlat(false);
            aMap.addMarker(markerOption3);


            // Runs only after all three points are in latLngs, so the camera bounds cover
            // transporter, supplier and destination together.
            zoomToSpan();
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Closes both refresh indicators so that a pull-started load does not leave its
            // animation running.
            mCityExpressOrderRefreshLayout.finishRefresh();
            mCityExpressOrderRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_city);
        ButterKnife.bind(this);
        // The MapView needs onCreate with the saved state before getMap. The map is then fetched
        // once into aMap, which every marker and camera call uses.
        mMapView.onCreate(savedInstanceState);
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        if (aMap == null) {
            aMap = mMapView.getMap();
        }


        setTitleName(getResources().getString(R.string.psxx2));
        setRightName("刷新");

        EventBus.getDefault().register(this);

        // Both pull gestures are turned off, so loads come from the call below and from the right
        // title action.
        mCityExpressOrderRefreshLayout.setEnableLoadMore(false);
        mCityExpressOrderRefreshLayout.setEnableRefresh(false);
        mCityExpressOrderRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                daDaExpressPost.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });


        // The intent extra "integral_order_id" becomes the request's order_attach_id. A missing
        // extra leaves it null.
        daDaExpressPost.order_attach_id = getIntent().getStringExtra("integral_order_id");


        daDaExpressPost.execute();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes permission results to PermissionGen, which calls the @PermissionSuccess method
        // for code 101 once CALL_PHONE is granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        EventBus.getDefault().unregister(this);
        if (mMapView != null) {

            mMapView.onDestroy();

        }

    }


    // Bounds holding every point and its mirror image about the center point
    private LatLngBounds getLatLngBounds(LatLng centerpoint, List<LatLng> findAll) {
        // Example: with center (10, 20) and point (12, 21), the mirror point is (8, 19), so the
        // center sits in the middle of the box. With a null center no points are included.
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (centerpoint == null) {
            return b.build();
        }
        for (int i = 0; i < findAll.size(); i++) {
            LatLng p = findAll.get(i);
            LatLng np = new LatLng(2 * centerpoint.latitude - p.latitude, 2 * centerpoint.longitude - p.longitude);
            b.include(p);
            b.include(np);
        }

        return b.build();
    }

    public void zoomToSpan() {
        // Does nothing when there are no points or no map. Otherwise it fits every point with 100
        // pixels of padding around the edges.
        if (latLngs != null && latLngs.size() > 0) {
            if (aMap == null)
                return;
            LatLngBounds bounds = getLatLngBounds(latLngs);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    /**
     * Builds the smallest box holding every point, running from the lowest to the highest latitude
     * and longitude among the three markers.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> findAll) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < findAll.size(); i++) {
            b.include(findAll.get(i));
        }

        return b.build();
    }


    @Override
    public void onRightClick(View v) {
        // Sends the same request with the same order id again, which redraws the markers and
        // refits the camera.
        daDaExpressPost.execute();
    }

    @OnClick({R.id.city_rider_details, R.id.city_rider_state, R.id.city_rider_time, R.id.city_rider_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the details image, the status text or the time text all open the same
            // dialog.
            case R.id.city_rider_details:
            case R.id.city_rider_state:
            case R.id.city_rider_time:
                // Delivery info may not have loaded yet
                if (currentInfo == null) {
                    break;
                }
                // A new dialog is built on each tap from currentInfo.list, so it always shows the
                // latest load.
                cityOrderDialog = new CityOrderDialog(context, currentInfo.list);
                cityOrderDialog.show();
                break;
            case R.id.city_rider_phone:
                // When a number is known, CALL_PHONE is requested under code 101 and callPhone
                // runs once it is granted. With no number, a toast is shown instead.
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(this)
                            .addRequestCode(101)
                            .permissions(
                                    android.Manifest.permission.CALL_PHONE
                            ).request();
                } else {
                    ToastUtils.showShort("该店铺未设置联系电话");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(OrderItem orderItem) {
    }
}
