/*
 * Shares one AMapLocationClient among all registered callbacks. Adding a callback creates the
 * client on first use, makes this object its listener and starts locating. Each result reaching
 * onLocationChanged goes to every registered callback: to onLocationChange when the error code is
 * 0, and to onLocationError otherwise. Removing the last callback stops the client but keeps it
 * for reuse. A failure while creating or starting the client is reported only to the callback
 * being added, as a built AMapLocation carrying the init-failure code.
 */
package com.lc.yjshop.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位模块：有监听时开始定位，把每次结果分发给全部监听，没有监听时停止
 */
public class LocationModular implements AMapLocationListener {

    public interface OnLocateionChangeCallBack {

        void onLocationChange(AMapLocation aMapLocation);

        void onLocationError(AMapLocation aMapLocation);
    }

    private final Context context;
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();
    private AMapLocationClient client;

    public LocationModular(Context context) {
        // Keeps the application context, so a long-lived client does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        // A duplicate add is not stored twice, but startLocation below is still called again.
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
        try {
            if (client == null) {
                client = new AMapLocationClient(context);
                client.setLocationListener(this);
            }
            client.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            // The error location is built with an empty provider. String.valueOf turns a null
            // exception message into "null" rather than passing null.
            AMapLocation error = new AMapLocation("");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_INIT);
            error.setErrorInfo(String.valueOf(e.getMessage()));
            // The failing callback stays in callBacks, so it will still receive later results if a
            // subsequent start succeeds.
            callBack.onLocationError(error);
        }
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
        // The client is stopped but not set to null, so the next add restarts the same instance.
        if (callBacks.isEmpty() && client != null) {
            client.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        // Iterates over a copy, so a callback that removes itself during dispatch does not cause a
        // ConcurrentModificationException.
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            if (aMapLocation.getErrorCode() == 0) {
                callBack.onLocationChange(aMapLocation);
            } else {
                callBack.onLocationError(aMapLocation);
            }
        }
    }
}
