// Stand-in for AMap's CameraUpdateFactory: camera moves to a point, or to fit a box.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(latLng, zoom);
            }
        };
    }

    /** Centres the box and zooms so it fits the map, padding pixels kept free at each edge. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                if (bounds.southwest == null) {
                    return current;
                }
                LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                double spanLat = bounds.northeast.latitude - bounds.southwest.latitude;
                double spanLng = bounds.northeast.longitude - bounds.southwest.longitude;
                float zoom = current.zoom;
                if (width > 2 * padding && height > 2 * padding && (spanLat > 0 || spanLng > 0)) {
                    // Both spans are turned into pixels linearly in degrees here, while the real
                    // map projects latitude by Mercator, so the zoom this stub picks for a tall
                    // box can differ from AMap's.
                    double fit = Math.min(spanLng > 0 ? (width - 2 * padding) / spanLng : Double.MAX_VALUE,
                            spanLat > 0 ? (height - 2 * padding) / spanLat : Double.MAX_VALUE);
                    zoom = (float) Math.max(AMap.MIN_ZOOM, Math.min(AMap.MAX_ZOOM,
                            Math.log(fit * 360 / 256) / Math.log(2)));
                }
                return new CameraPosition(center, zoom);
            }
        };
    }
}
