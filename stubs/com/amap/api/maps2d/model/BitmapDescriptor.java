package com.amap.api.maps2d.model;

/**
 * Stand-in for AMap's marker icon. The stand-in map draws no markers, so it holds nothing.
 */
public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
