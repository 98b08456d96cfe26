package com.amap.api.maps2d;

import android.location.Location;

/**
 * Stand-in for AMap's location source, which the app implements: the map activates it when its
 * location layer is turned on and deactivates it when turned off.
 */
public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
