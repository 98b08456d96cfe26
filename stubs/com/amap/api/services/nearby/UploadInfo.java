package com.amap.api.services.nearby;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap's nearby upload: a user and the point the user is at. The stand-in keeps
 * every point as given, so the coordinate type changes nothing.
 */
public class UploadInfo {

    String userID;
    LatLonPoint point;

    public String getUserID() {
        return userID;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    public void setCoordType(int coordType) {
    }
}
