// Stand-in for AMap's AMapLocationListener: told each location found (or failed).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
