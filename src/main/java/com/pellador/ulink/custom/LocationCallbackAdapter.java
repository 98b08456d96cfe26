/*
 * Bridges the selection callback of MapSelectActivity to the UI kit's LocationProvider.Callback.
 */
package com.pellador.ulink.custom;

import com.netease.nim.uikit.LocationProvider;
import com.pellador.ulink.view.activity.MapSelectActivity;

class LocationCallbackAdapter implements MapSelectActivity.Callback {
    final AMapLocationProvider provider;
    final LocationProvider.Callback callback;

    LocationCallbackAdapter(AMapLocationProvider provider, LocationProvider.Callback callback){
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onSelectLocation(String address, double latitude, double longitude) {
        // Reorders the arguments. The activity reports address, latitude, longitude, but onSuccess
        // takes longitude, latitude, address.
        callback.onSuccess(longitude,latitude,address);
    }
}
