/*
 * Carries a navigation target: an int kind plus latitude and longitude, set at construction.
 */
package com.lc.yjshop.eventbus;

/**
 * 导航到某个位置
 */
public class RouteEvent {

    public int type;
    public double lat;
    public double lng;

    public RouteEvent(int type, double lat, double lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}
