// Stand-in for AMap's MarkerOptions: where a marker stands and what it shows.
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Markers of this stand-in can't be dragged anyway. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    /** Markers of this stand-in always face the viewer. */
    public MarkerOptions setFlat(boolean flat) {
        return this;
    }
}
