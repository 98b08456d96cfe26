package com.amap.api.location;

/**
 * Stand-in for AMap's location options. The stand-in client reports one fix per start whatever
 * the options say, so they are accepted and not used.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setOnceLocation(boolean once) {
    }

    public void setOnceLocationLatest(boolean latest) {
    }
}
