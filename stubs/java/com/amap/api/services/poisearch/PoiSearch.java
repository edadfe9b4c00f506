// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch): finds places by keyword and city,
// or around a point, answered from the server stand-in's data (see StandInServer; GET amap/poi).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle to search in: centre and radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches off the main thread and reports to the listener on it. */
    public void searchPOIAsyn() {
        final Map<String, String> params = new LinkedHashMap<>();
        params.put("keywords", query.keyword);
        params.put("types", query.type);
        params.put("city", query.city);
        params.put("page", String.valueOf(query.pageNum));
        params.put("offset", String.valueOf(query.pageSize));
        if (bound != null) {
            params.put("location", bound.center.toString());
            params.put("radius", String.valueOf(bound.radius));
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                PoiResult result = null;
                try {
                    // Results come from StandInServer's poi answer, not from AMap's own search
                    // service as in the real PoiSearch, and each item gets only a title, snippet,
                    // position, province, city and district.
                    JSONArray pois = StandInServer.get("poi", params).optJSONArray("pois");
                    ArrayList<PoiItem> items = new ArrayList<>();
                    for (int i = 0; pois != null && i < pois.length(); i++) {
                        JSONObject poi = pois.getJSONObject(i);
                        items.add(new PoiItem(poi.optString("title"), poi.optString("snippet"),
                                new LatLonPoint(poi.optDouble("lat"), poi.optDouble("lng")),
                                poi.optString("province"), poi.optString("city"), poi.optString("district")));
                    }
                    result = new PoiResult(items);
                } catch (Exception e) {
                    // no answer: the listener is told the search failed
                }
                final PoiResult answer = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(answer, answer != null ? StandInServer.SUCCESS : StandInServer.FAILURE);
                        }
                    }
                });
            }
        }).start();
    }
}
