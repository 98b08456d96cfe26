package com.netease.nim.uikit;

import android.content.Context;

/**
 * Stand-in for the UI kit's source of locations for location messages, which the app provides.
 */
public interface LocationProvider {
    void requestLocation(Context context, Callback callback);

    void openMap(Context context, double longitude, double latitude, String address);

    interface Callback {
        void onSuccess(double longitude, double latitude, String address);
    }
}
