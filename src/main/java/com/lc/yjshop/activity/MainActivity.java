/*
 * Hosts the main tab screen: once the layout is in place, onAsyLayoutInit binds views, registers
 * with EventBus and wires a HelperNavigation bar to an EV4FragmentManager, so a tab click shows
 * the fragment at that position. MainItem events select a tab by simulating a click on its view.
 * RouteEvent events of type 0 store the event and attach a location callback; the next fix saves
 * coordinates, address and city to preferences and opens an AMap driving route from that fix to
 * the event's point. onDestroy unregisters from EventBus and detaches the location callback.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.MainItem;
import com.lc.yjshop.eventbus.RouteEvent;
import com.lc.yjshop.fragment.CarFragment;
import com.lc.yjshop.fragment.ClassfyFragment;
import com.lc.yjshop.fragment.MyFragment;
import com.lc.yjshop.fragment.NearbyBusinessesFragment;
import com.lc.yjshop.fragment.home_multiple_new.HomeFragment;
import com.lc.yjshop.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.yjshop.location.LocationModular;
import com.lc.yjshop.view.helper.EV4FragmentManager;
import com.lc.yjshop.view.helper.HelperNavigation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
public class MainActivity extends CheckPermissionsActivity implements HelperNavigation.ItemClicked,INaviInfoCallback {
    /**
     * Exactly one of this bar and ll_single_navigation_bar is made visible in onAsyLayoutInit.
     */
    @BindView(R.id.ll_multi_navigation_bar)
    public LinearLayout ll_multi_navigation_bar;
    @BindView(R.id.ll_single_navigation_bar)
    public LinearLayout ll_single_navigation_bar;
    /**
     * Both helpers are created in onAsyLayoutInit and are null until then; the fragment order
     * given to navigationManager must match the tab order given to navigationHelper, because
     * itemClicked passes the tab position straight to show.
     */
    public HelperNavigation navigationHelper;
    public EV4FragmentManager navigationManager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//启动app
        setContentViewAsy(R.layout.activity_main);
        BaseApplication.INSTANCE.initAppRoot(this, () -> {

        },500);
    }



    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before the visibility calls below, which read the two bound
        // LinearLayouts.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEvent and onMap receive events only
        // after layout initialisation.
        EventBus.getDefault().register(this);
        navigationManager = new EV4FragmentManager(R.id.main_frame_layout, this);
        // The two literals differ, so this comparison is false: the multi bar is shown, the single
        // bar is hidden, and the else branch below runs.
        ll_multi_navigation_bar.setVisibility("2".equals("1") ? View.GONE : View.VISIBLE);
        ll_single_navigation_bar.setVisibility("2".equals("1") ? View.VISIBLE : View.GONE);
        //单店通用模版
        if ("2".equals("1")) {
            navigationManager.addFragment(HomeFragmentSingleCommon.class, ClassfyFragment.class, CarFragment.class, MyFragment.class);
            navigationHelper = new HelperNavigation(this);
            navigationHelper.addRes1(R.mipmap.navigation_home_single_common, R.mipmap.navigation_classily_single_common, R.mipmap.navigation_car_single_common, R.mipmap.navigation_mine_single_common_select)
                    .addRes2(R.mipmap.navigation_home_single_common_select, R.mipmap.navigation_classily_single_common_select, R.mipmap.navigation_car_single_common_select, R.mipmap.navigation_mine_single_common)
                    .addStrRes(R.string.home, R.string.classfy, R.string.shopcar, R.string.my)
                    .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())?getResources().getColor(R.color.main_color):Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString())).setItemClicked(this)
                    .setLoginClassName("com.lc.distribution.activity.LoginActivity")
                    .initView(findViewById(R.id.navigation_container_single));
            navigationHelper.setCheckStartPosition(4);
        } else {
            // Five fragments in tab order, with the nearby-businesses fragment third; the icon,
            // string and colour settings below follow the same order.
            navigationManager.addFragment(HomeFragment.class, ClassfyFragment.class, NearbyBusinessesFragment.class, CarFragment.class, MyFragment.class);
            navigationHelper = new HelperNavigation(this);
            navigationHelper.addRes1(R.mipmap.navigation_home, R.mipmap.navigation_classily, R.mipmap.navigation_fjshop, R.mipmap.navigation_car, R.mipmap.navigation_my)
                    .addRes2(R.mipmap.navigation_home_select, R.mipmap.navigation_classily_select, R.mipmap.navigation_fjshop_select, R.mipmap.navigation_car_select, R.mipmap.navigation_my_select)
                    .addStrRes(R.string.home, R.string.classfy, R.string.fjsj, R.string.shopcar, R.string.my)
                    .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())?getResources().getColor(R.color.main_color):Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString())).setItemClicked(this)
                    .setLoginClassName("com.lc.distribution.activity.LoginActivity")
                    .initView(findViewById(R.id.navigation_container));
            navigationHelper.setCheckStartPosition(5);
        }
        // Called last, once icons, labels, colours, listener and container are all set.
        navigationHelper.initClick();
    }

    /**
     * Kept in a field so that the same instance can be removed later, both after a route page
     * opens and in onDestroy.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // Every fix is saved, even when no route is pending; latitude and longitude are stored
            // as strings.
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            NaviLatLng start = new NaviLatLng();
            start.setLatitude(aMapLocation.getLatitude());
            start.setLongitude(aMapLocation.getLongitude());
            Poi start1 = new Poi("", new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude()), "");
            // Acts only once onMap has stored a RouteEvent: it opens a driving route from the
            // current fix to the event's coordinates, with no waypoint, then detaches itself so
            // later fixes do not reopen the page; routeEvent keeps its value afterwards.
            if(routeEvent!=null){
                Poi end = new Poi("", new LatLng(routeEvent.lat,routeEvent.lng), "");
                AmapNaviPage.getInstance().showRouteActivity(MainActivity.this.context, new AmapNaviParams(start1, null, end, AmapNaviType.DRIVER), MainActivity.this);
                BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            }
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // An error only shows a toast; the callback stays attached and handles the next fix.
            ToastUtils.showShort(aMapLocation.getErrorInfo());
        }
    };



    @Override
    public void itemClicked(int position) {
        navigationManager.show(position);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem event) {
        // Event positions 0 to 4 map to the navigation1 to navigation5 views; any other value is
        // ignored.
        switch (event.position) {
            case 0:
                navigationHelper.clickById(R.id.navigation1);
                break;
            case 1:
                navigationHelper.clickById(R.id.navigation2);
                break;
            case 2:
                navigationHelper.clickById(R.id.navigation3);
                break;
            case 3:
                navigationHelper.clickById(R.id.navigation4);
                break;
            case 4:
                navigationHelper.clickById(R.id.navigation5);
                break;
        }

    }
    /**
     * The latest route request; onMap writes it and the location callback reads it when a later
     * fix arrives.
     */
    public RouteEvent routeEvent;
    /**
     * POSTING delivers the event on the poster's thread, so the field write and the callback
     * registration run on whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMap(RouteEvent routeEvent) {
            this.routeEvent = routeEvent;
            // Only type 0 starts location listening; other types are stored and nothing more.
            // Permissions are checked first when isNeedCheck is set, but the callback is added
            // either way.
            if (routeEvent.type ==0) {
                if (isNeedCheck) {
                    checkPermissions(needPermissions);
                }
                BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further events and location fixes from reaching this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }


    @Override
    public void onInitNaviFailure() {
        Log.e("onInitNaviFailure: ","导航初始化失败时的回调函数");
    }

    @Override
    public void onGetNavigationText(String s) {
        Log.e("onGetNavigationText: ","导航播报信息回调函数。");
    }

    /**
     * Navigation position updates, arrival and speech-stop callbacks are deliberately left empty.
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {
        Log.e("onStartNavi: ","启动导航后的回调函数。");
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        Log.e("onCaeSuccess: ","算路成功回调。");

    }

    @Override
    public void onCalculateRouteFailure(int i) {
        Log.e("onCaeFailure: ","路径规划失败后的回调函数。");

    }

    @Override
    public void onStopSpeaking() {

    }

    /**
     * Opens the store's details page when the store package is installed, and otherwise opens the
     * web details page with ACTION_VIEW.
     */
    private void intit_getClick() {
        if (isAvilible(this, "com.tencent.android.qqdownloader")) {
            launchAppDetail(this, "com.lc.apptemplate", "com.tencent.android.qqdownloader");
        } else {
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.distribution.project");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * @param appPkg     要跳转的app的包名
     * @param marketPkg  应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择,否则调转到目标市场的应用详情界面，
     *                   某些应用商店可能会失败
     */
    public void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断指定包名的应用是否已安装
     */
    public boolean isAvilible(Context context, String packageName) {
        // Collects the name of every installed package into a list and then checks membership; a
        // null list gives false. Flag 0 requests no extra package details, and each call logs the
        // whole list.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        Log.e("isAvilible: ","pName :"+pName+"packageName:"+packageName);
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }
}
