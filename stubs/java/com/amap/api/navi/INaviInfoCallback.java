// Stand-in for AMap navigation's INaviInfoCallback (com.amap.api.navi): events of a navigation.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviLocation;

/**
 * AMap's interface declares more methods, such as onExitPage.
 */
public interface INaviInfoCallback {
    void onInitNaviFailure();

    void onGetNavigationText(String text);

    void onLocationChange(AMapNaviLocation location);

    void onArriveDestination(boolean isEmulatorNavi);

    void onStartNavi(int type);

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onStopSpeaking();
}
