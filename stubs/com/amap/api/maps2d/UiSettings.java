package com.amap.api.maps2d;

/**
 * Stand-in for AMap's map controls. The stand-in map draws no controls and takes no gestures, so
 * the switches have no effect.
 */
public class UiSettings {

    UiSettings() {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
