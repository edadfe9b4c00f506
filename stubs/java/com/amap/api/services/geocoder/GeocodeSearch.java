// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder): finds where an address lies,
// answered from the server stand-in's data (see StandInServer; GET amap/geocode).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike AMap's GeocodeSearch, this stub has no reverse search (getFromLocationAsyn) and no
 * blocking getFromLocationName, so nothing here calls onRegeocodeSearched.
 */
public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Searches off the main thread and reports to the listener on it. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final Map<String, String> params = new LinkedHashMap<>();
        params.put("address", query.locationName);
        params.put("city", query.city);
        new Thread(new Runnable() {
            @Override
            public void run() {
                GeocodeResult result = null;
                try {
                    JSONArray geocodes = StandInServer.get("geocode", params).optJSONArray("geocodes");
                    List<GeocodeAddress> addresses = new ArrayList<>();
                    for (int i = 0; geocodes != null && i < geocodes.length(); i++) {
                        JSONObject geocode = geocodes.getJSONObject(i);
                        addresses.add(new GeocodeAddress(geocode.optString("address"),
                                new LatLonPoint(geocode.optDouble("lat"), geocode.optDouble("lng"))));
                    }
                    result = new GeocodeResult(addresses);
                } catch (Exception e) {
                    // no answer: the listener is told the search failed
                }
                final GeocodeResult answer = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGeocodeSearched(answer, answer != null ? StandInServer.SUCCESS : StandInServer.FAILURE);
                        }
                    }
                });
            }
        }).start();
    }
}
