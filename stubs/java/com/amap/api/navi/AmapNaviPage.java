// Stand-in for AMap navigation's AmapNaviPage (com.amap.api.navi), a navigation device not rebuilt
// here: it records each route asked for (routes()), in order, and navigates nowhere.
package com.amap.api.navi;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private final List<AmapNaviParams> routes = new ArrayList<>();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public synchronized void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        routes.add(params);
    }

    public synchronized List<AmapNaviParams> routes() {
        return Collections.unmodifiableList(new ArrayList<>(routes));
    }
}
