package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's location fix: a Location with an address. The stand-in client's fixes never
 * fail, and it knows no area name.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;

    private String mAddress = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getAoiName() {
        return "";
    }
}
