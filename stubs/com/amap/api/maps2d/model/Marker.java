package com.amap.api.maps2d.model;

/**
 * Stand-in for AMap's marker. The stand-in map draws no markers, so these calls change nothing
 * on screen.
 */
public class Marker {

    public void remove() {
    }

    public void setVisible(boolean visible) {
    }

    public void setPosition(LatLng position) {
    }
}
