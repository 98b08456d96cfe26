package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client, a device: each start reports one fix to the listener on
 * the main thread, at the point that the system properties "ulink.lat" and "ulink.lon" name, or at
 * the app's default point when they are unset.
 */
public class AMapLocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocation mLastLocation;
    private boolean mStarted;

    private final Runnable mFix = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = new AMapLocation("ulink");
            location.setLatitude(Double.parseDouble(System.getProperty("ulink.lat", "21.1505698345")));
            location.setLongitude(Double.parseDouble(System.getProperty("ulink.lon", "110.3015007144")));
            mLastLocation = location;
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        mStarted = true;
        mHandler.post(mFix);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mFix);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public AMapLocation getLastKnownLocation() {
        return mLastLocation;
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }
}
