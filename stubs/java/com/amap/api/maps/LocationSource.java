// Stand-in for AMap's LocationSource (com.amap.api.maps): what feeds the map its "my location"
// point; the map activates it when its location layer is turned on.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
