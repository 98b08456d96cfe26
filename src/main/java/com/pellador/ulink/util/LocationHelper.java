/*
 * Singleton that builds title and snippet display text from AMap location fixes and POI search
 * items. The static block creates the instance when the class loads, and initInstance replaces it
 * with a fresh one.
 */
package com.pellador.ulink.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;

public class LocationHelper {

    private static LocationHelper mInstance;

    static {
        initInstance();
    }

    static void initInstance() {
        mInstance = new LocationHelper();
    }

    public static LocationHelper getInstance() {
        return mInstance;
    }

    private LocationHelper() {

    }

    public String getTitle(AMapLocation location) {
        return location.getAoiName();

    }

    public String getSnippet(AMapLocation location) {
        return location.getAddress();
    }


    public String getSnippet(PoiItem poiItem) {
        return poiItem.getSnippet();
    }

    public String getTitle(PoiItem poiItem) {
        // Joins the POI's area name and title with a middle dot.
        return poiItem.getAdName() + "·" + poiItem.getTitle();
    }
}
