package com.amap.api.maps2d.model;

/**
 * Stand-in for AMap's marker settings. The stand-in map draws no markers, so the settings are
 * accepted and not used.
 */
public class MarkerOptions {

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        return this;
    }
}
