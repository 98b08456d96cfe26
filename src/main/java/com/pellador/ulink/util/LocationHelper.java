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

    public String getTitle(AMapLocation mMarkerInfo) {
        return mMarkerInfo.getAoiName();

    }

    public String getSnippet(AMapLocation mMarkerInfo) {
        return mMarkerInfo.getAddress();
    }


    public String getSnippet(PoiItem mMarkerInfo) {
        return mMarkerInfo.getSnippet();
    }

    public String getTitle(PoiItem mMarkerInfo) {
        return mMarkerInfo.getAdName() + "·" + mMarkerInfo.getTitle();
    }
}
