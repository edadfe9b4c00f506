/*
 * Lets the user choose a location on an AMap map and hands it back through EventBus as an Address.
 * The map is first centred in one of two ways: on intent coordinates when a details address is
 * passed, or else on the first fix from the shared LocationModular callback. Each of these, and
 * each keyword or geocode lookup, starts an asynchronous POI search. All POI searches report to
 * onPoiSearched, which shows the first result, recentres on it and rebuilds the list. The
 * ischangeMap flag lets a camera stop after a touch start a 3000 m nearby search, without the
 * recentre on results starting another one.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.GetAddressPost;
import com.lc.yjshop.deleadapter.AddressPOAAdapter;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.location.LocationModular;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilKeyBoard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchAddressActivity extends BaseActivity implements LocationSource,
        AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener,
        Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_sort)
    LinearLayout mSearchSort;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.address_search_title)
    TextView mTitle;
    @BindView(R.id.address_search_address)
    TextView address;
    @BindView(R.id.address_search_confirm)
    TextView confirm;
    @BindView(R.id.address_search_map)
    MapView mapView;
    @BindView(R.id.address_search_dw)
    ImageView mAddressSearchDw;
    /**
     * Once true, location fixes no longer move the map. It is set when the intent carries a
     * details address or after the first fix, and cleared by the locate button so that the next
     * fix recentres the map.
     */
    private boolean isFirstLoca;
    @BindView(R.id.address_search_iv)
    ImageView iv;
    @BindView(R.id.address_search_rec)
    MyRecyclerview mAddressSearchRec;
    @BindView(R.id.address_search_bg)
    RelativeLayout mAddressSearchBg;
    private AMap aMap;
    public AddressPOAAdapter adapter;
    public PoiSearch.Query query;
    public PoiSearch poiSearch;
    /**
     * Centre point that setAddressData searches around. It is overwritten by intent extras,
     * location fixes, the first POI result and geocode results.
     */
    private double lat;
    private double lon;
    private double editLat;
    private double editLng;
    public GeocodeSearch geocodeSearch;
    /**
     * Starts true, so the first camera stop also searches. Map touches set it back to true, and
     * applied POI results set it to false, so a recentre made in code does not search again.
     */
    private boolean ischangeMap = true;
    /**
     * Holds the "address" intent extra. It is the city for empty-keyword searches and the prefix
     * of typed keywords.
     */
    public String cityCode = "";
    /**
     * Results of the latest POI search, replaced by reference with each result. Confirm reads only
     * element 0.
     */
    private ArrayList<PoiItem> items = new ArrayList<PoiItem>();
    /**
     * A single Address instance, filled and posted each time confirm succeeds.
     */
    private Address info;
    private String details_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        mTitleKeyword.setHint("搜索写字楼、小区");
        setRightName(getResources().getString(R.string.search));
        info = new Address();
        ButterKnife.bind(this);
        // Starts forwarding lifecycle events to the MapView, which onResume, onPause,
        // onSaveInstanceState and onDestroy continue below.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        initRecyclerview(mAddressSearchRec);
        ChangeUtils.setViewColor(confirm);
        setUpMap();
        // Shows the shared progress indicator. onPoiSearched, onGeocodeSearched or onDestroy
        // dismisses it.
        Http.getInstance().show();
        cityCode = getIntent().getStringExtra("address");
        details_address = getIntent().getStringExtra("details_address");
        Log.e("定位的address==",cityCode);
        // When a details address is passed, the intent coordinates win, and isFirstLoca blocks the
        // location callback from recentring. Missing lat or lng extras fall back to 0.0.
        if (!TextUtils.isEmpty(details_address)) {
            isFirstLoca = true;
            lat = getIntent().getDoubleExtra("lat",0.00d);
            lon = getIntent().getDoubleExtra("lng",0.00d);
            setAddressData();
        }
        // Registers for location fixes. onDestroy removes the registration.
        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * Centres the camera at zoom 15 on lat/lon and adds a marker there. It then starts an
     * empty-keyword POI search for cityCode, page 1 with up to 50 items, whose results reach
     * onPoiSearched.
     */
    private void setAddressData() {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(lat, lon));
        aMap.addMarker(markerOptions);
        query = new PoiSearch.Query("", "", cityCode);
        query.setPageSize(50);
        query.setPageNum(1);
        poiSearch = new PoiSearch(SearchAddressActivity.this, query);
        poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Every fix is written to preferences, whatever the state of isFirstLoca. Only a fix that
     * arrives while isFirstLoca is false moves the map and starts a search.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.BasePreferences.saveStreet(aMapLocation.getStreet());
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() + "aMapLocation.getCity()" + aMapLocation.getCity()
                    + "aMapLocation.getCountry()" + aMapLocation.getCountry() + "aMapLocation.getStreet()" + aMapLocation.getStreet() +
                    "aMapLocation.getAddress()" + aMapLocation.getAddress());
            if (!isFirstLoca) {
                isFirstLoca = true;
                lat = aMapLocation.getLatitude();
                lon = aMapLocation.getLongitude();
                setAddressData();
            }
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {

        }

    };

    /**
     * Passes the same string as both the address and the city. The result arrives in
     * onGeocodeSearched.
     */
    public void GeocodeSearch(String string) {
        // 地理编译搜索
        geocodeSearch = new GeocodeSearch(SearchAddressActivity.this);
        geocodeSearch.setOnGeocodeSearchListener(SearchAddressActivity.this);

        // 地理编译搜索
        GeocodeQuery query = new GeocodeQuery(string, string);// 第一个参数表示地址，第二个列表城市，中文或者中文全拼，citycode、adcode
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Builds the keyword by joining cityCode and the search text with no city argument, so
     * cityCode "A" and search "B" query "AB".
     */
    public void onSearchAddress(String search) {
        query = new PoiSearch.Query(cityCode + search, "", "");
        Log.e("onRightClick: ", cityCode + mTitleKeyword.getText().toString().trim());
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        poiSearch = new PoiSearch(SearchAddressActivity.this, query);
        if (TextUtils.isEmpty(cityCode)) {

        } else {

        }
        poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
        poiSearch.searchPOIAsyn();
        // Keyboard closing is wrapped so that any exception is ignored, and the search already
        // started is unaffected.
        try {
            EditText titleKey = // 搜索内容编辑框
                    (EditText) findViewById(R.id.title_keyword);
            UtilKeyBoard.closeKeybord(titleKey); // 关闭输入法
        } catch (Exception e) {

        }
        Http.getInstance().show();
    }

    /**
     * Sets up traffic, normal map mode, this class as location source, a hidden my-location
     * button, a logo pushed off by a negative margin, and camera callbacks.
     */
    private void setUpMap() {
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setLogoBottomMargin(-200);//设置logo位置
        aMap.setOnCameraChangeListener(this);
        // Any touch re-arms ischangeMap, so the camera stop after a drag starts a nearby search.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                ischangeMap = true;

            }
        });
    }


    /**
     * A blank keyword shows a toast and no search runs.
     */
    @Override
    public void onRightClick(View view) {
        if (TextUtil.isNull(mTitleKeyword.getText().toString().trim())) {
            ToastUtils.showShort("请输入地址");
            return;
        } else {
            onSearchAddress(mTitleKeyword.getText().toString().trim());
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed and the indicator dismissed before super. Removing the callback
        // is wrapped so that an exception there does not propagate.
        mapView.onDestroy();
        Http.getInstance().dismiss();
        super.onDestroy();
        try {
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);

        } catch (Exception e) {

        }
    }

    /**
     * Both LocationSource methods are empty, so this class never feeds fixes to the map's location
     * layer. Positioning comes from the LocationModular callback instead.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
    }

    @OnClick({R.id.address_search_confirm, R.id.address_search_dw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_search_confirm:
                // Does nothing when there are no results. Otherwise it always posts the first
                // result's title and coordinates, then closes the screen.
                if (items.size() > 0) {
                    info.location_address = items.get(0).getTitle();
                    info.lat = items.get(0).getLatLonPoint().getLatitude();
                    info.lng = items.get(0).getLatLonPoint().getLongitude();
                    EventBus.getDefault().post(info);
                    finish();
                }
                break;
            case R.id.address_search_dw:
                // Only clears the flag. The map moves when LocationModular delivers its next fix.
                isFirstLoca = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The overlay is hidden while the camera moves and shown again in onCameraChangeFinish.
        mAddressSearchBg.setVisibility(View.GONE);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mAddressSearchBg.setVisibility(View.VISIBLE);
        if (ischangeMap) {
            LatLng latLng = cameraPosition.target;

            query = new PoiSearch.Query("", "", cityCode);
            query.setPageSize(50);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);// 设置查第一页
            poiSearch = new PoiSearch(SearchAddressActivity.this, query);
            Log.e("onCameraChangeFinish: ", latLng.latitude + "jinjin------" + latLng.longitude);
            // Limits the empty-keyword city query to a 3000 m radius around the camera target.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 3000));//设置搜索的中心点与范围
            poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The indicator is dismissed before the result code is checked. Only code 1000 with a
        // non-null result changes labels or the list.
        Http.getInstance().dismiss();
        if (i == 1000) {
            if (poiResult != null) {
                // Empties the previous list, which the previous adapter also holds, and then
                // points items at the new result list.
                items.clear();
                items = poiResult.getPois();
                if (items.isEmpty()) {
                    ischangeMap = false;
                    mTitle.setText("");
                    address.setText("");
                } else try {
                    // Cleared before the recentre below, so the camera stop it causes starts no
                    // further search.
                    ischangeMap = false;
                    mTitle.setText(items.get(0).getTitle());
                    // Joins province, city, district and snippet into one line with no separators.
                    address.setText(items.get(0).getProvinceName() + items.get(0).getCityName() + items.get(0).getAdName() + items.get(0).getSnippet());
                    lat = items.get(0).getLatLonPoint().getLatitude();
                    lon = items.get(0).getLatLonPoint().getLongitude();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
                    aMap.reloadMap();
                } catch (Exception e) {

                }

                // Builds a new adapter over the current items on every result. Its item click
                // handler is empty.
                setList(adapter = new AddressPOAAdapter(this, items, new AddressPOAAdapter.POAItemClick() {
                    @Override
                    public void onItemClick(GetAddressPost.Info info) {

                    }
                }));

                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Log.e("onPoiSearched: ", "poiItem" + poiItem);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        Http.getInstance().dismiss();
        if (i == 1000) {
            // Proceeds only with code 1000 and at least one address, and uses the first one.
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                Log.e("onGeocodeSearched: ", "经纬度值:" + geocodeAddress.getLatLonPoint() + "\n位置描述:"
                        + geocodeAddress.getFormatAddress());
                LatLonPoint lp = geocodeAddress.getLatLonPoint();
                // The coordinates pass through float, which keeps about seven significant digits.
                // Near latitude 40 that is a step of about 0.0000038 degrees.
                lat = (float) lp.getLatitude();
                lon = (float) lp.getLongitude();
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lon));
                aMap.addMarker(markerOptions);
                aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
                aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
                // Starts a city-wide empty-keyword POI search with no bound, so results are not
                // limited to the geocoded point.
                query = new PoiSearch.Query("", "", cityCode);
                query.setPageSize(50);// 设置每页最多返回多少条poiitem
                query.setPageNum(1);// 设置查第一页
                poiSearch = new PoiSearch(SearchAddressActivity.this, query);
                poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
                poiSearch.searchPOIAsyn();
            }
        }
    }
}
