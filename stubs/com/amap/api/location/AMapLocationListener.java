package com.amap.api.location;

/**
 * Stand-in for AMap's location listener, which the app implements.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
