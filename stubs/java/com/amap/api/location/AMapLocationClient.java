// Stand-in for AMap's AMapLocationClient (com.amap.api.location), a location device not rebuilt
// here: the position is the one the setting gives (system property "yjshop.location" =
// "latitude,longitude", by default 39.9087,116.3975); its address is asked of the server stand-in
// (GET amap/regeocode, see StandInServer) and left empty when that fails. Reports on the main
// thread at once and then every two seconds until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StandInServer;

import org.json.JSONObject;

import java.util.Collections;

public class AMapLocationClient {
    private static final String DEFAULT_LOCATION = "39.9087,116.3975";
    private static final long INTERVAL = 2000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final AMapLocation location = locate();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!started) {
                                return;
                            }
                            if (listener != null) {
                                listener.onLocationChanged(location);
                            }
                            main.removeCallbacks(locate);
                            main.postDelayed(locate, INTERVAL);
                        }
                    });
                }
            }).start();
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(locate);
        started = true;
        locate.run();
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(locate);
    }

    private static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty("yjshop.location", DEFAULT_LOCATION);
        try {
            String[] parts = setting.split(",");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.errorCode = 1;
            location.errorInfo = "bad location setting: " + setting;
            return location;
        }
        try {
            JSONObject json = StandInServer.get("regeocode", Collections.singletonMap("location",
                    location.getLatitude() + "," + location.getLongitude()));
            location.country = json.optString("country");
            location.province = json.optString("province");
            location.city = json.optString("city");
            location.street = json.optString("street");
            location.address = json.optString("address");
        } catch (Exception e) {
            // no address service: the position alone
        }
        return location;
    }
}
