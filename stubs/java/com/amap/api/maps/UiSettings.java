// Stand-in for AMap's UiSettings: the map's own buttons and logo, none of which this stand-in draws.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setLogoBottomMargin(int margin) {
    }
}
