package com.amap.api.services.core;

/**
 * Stand-in for AMap's point of interest: a point, a title and a snippet (its address); the
 * id is not kept. No area data can be had here, so the area name is empty.
 */
public class PoiItem {

    private final LatLonPoint point;
    private final String title;
    private final String snippet;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdName() {
        return "";
    }
}
