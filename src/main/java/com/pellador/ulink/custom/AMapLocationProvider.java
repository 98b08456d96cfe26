/*
 * Meets the chat UI kit's LocationProvider contract with the app's own map screens.
 * MapSelectActivity lets the user pick a place, and the choice comes back through
 * LocationCallbackAdapter. MapDetailActivity shows a given place. One eagerly created instance is
 * shared by all callers.
 */
package com.pellador.ulink.custom;

import android.content.Context;

import com.netease.nim.uikit.LocationProvider;
import com.pellador.ulink.view.activity.MapDetailActivity;
import com.pellador.ulink.view.activity.MapSelectActivity;

public class AMapLocationProvider implements LocationProvider {
    private static AMapLocationProvider mInstance = new AMapLocationProvider();

    private AMapLocationProvider() {
    }

    public static AMapLocationProvider getInstance() {
        return mInstance;
    }

    @Override
    public void requestLocation(Context context, LocationProvider.Callback callback) {
        // The kit's callback is wrapped so the activity's selection reaches it with its arguments
        // reordered.
        MapSelectActivity.show(context, new LocationCallbackAdapter(this, callback));
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        // Latitude is passed first and longitude second, which is the reverse of this method's own
        // parameter order.
        MapDetailActivity.show(context,latitude,longitude,address);
    }
}
