// Stand-in for AMap navigation's AMapNaviLocation: the position during navigation; the app only
// names the type in its callback.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
