package com.amap.api.services.nearby;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AMap's nearby service. The server can't be had here: uploads are kept in memory,
 * one per user, a search answers with the uploads within the radius of its centre, and clearing
 * removes the current user's upload. Each answer reaches the listeners on the main thread.
 */
public class NearbySearch {

    public interface NearbyListener {
        void onUserInfoCleared(int code);

        void onNearbyInfoSearched(NearbySearchResult result, int code);

        void onNearbyInfoUploaded(int code);
    }

    public static class NearbyQuery {
        LatLonPoint center;
        int radius;

        public void setCenterPoint(LatLonPoint center) {
            this.center = center;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }
    }

    private static NearbySearch sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<NearbyListener> mListeners = new ArrayList<>();
    private final Map<String, UploadInfo> mUploads = new LinkedHashMap<>();
    private String mUserID;

    private NearbySearch() {
    }

    public static synchronized NearbySearch getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NearbySearch();
        }
        return sInstance;
    }

    public void addNearbyListener(NearbyListener listener) {
        mListeners.add(listener);
    }

    public void setUserID(String userID) {
        mUserID = userID;
    }

    /**
     * Uploads live only in this process's memory, so they are lost when the process ends and no
     * other device's uploads are ever found.
     */
    public void uploadNearbyInfoAsyn(UploadInfo info) {
        mUploads.put(info.userID, info);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (NearbyListener listener : mListeners) {
                    listener.onNearbyInfoUploaded(AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /**
     * Every kept upload within the radius is returned in upload order, the searcher's own
     * included. This query has no time range, unlike AMap's NearbyQuery, which has one.
     */
    public void searchNearbyInfoAsyn(NearbyQuery query) {
        final List<UploadInfo> found = new ArrayList<>();
        float[] distance = new float[1];
        for (UploadInfo info : mUploads.values()) {
            Location.distanceBetween(query.center.getLatitude(), query.center.getLongitude(),
                    info.point.getLatitude(), info.point.getLongitude(), distance);
            if (distance[0] <= query.radius) {
                found.add(info);
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (NearbyListener listener : mListeners) {
                    listener.onNearbyInfoSearched(new NearbySearchResult(found), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public void clearUserInfoAsyn() {
        mUploads.remove(mUserID);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (NearbyListener listener : mListeners) {
                    listener.onUserInfoCleared(AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
