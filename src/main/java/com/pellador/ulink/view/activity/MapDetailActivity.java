/*
 * Shows one point on an AMap 2D map. show puts the latitude, longitude and address into the
 * intent, and the address becomes the toolbar title. initViews centres the camera on the point at
 * zoom 17 and places a pin there. The MapView follows the activity lifecycle by hand: onCreate
 * runs in initViews, and onResume, onPause and onDestroy are forwarded around the matching super
 * calls.
 */
package com.pellador.ulink.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.pellador.ulink.R;
import com.pellador.ulink.viewModel.IBaseViewModel;

/**
 * Shows one place on the map, with a pin, and its address as the title.
 */
public class MapDetailActivity extends ToolbarActivity<IBaseViewModel> {

    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_ADDRESS = "address";

    MapView mMapView;

    /**
     * The only place here that fills all three extras; any other starter must use the same keys.
     */
    public static void show(Context context, double latitude, double longitude, String address) {
        Intent intent = new Intent(context, MapDetailActivity.class);
        intent.putExtra(KEY_LATITUDE, latitude);
        intent.putExtra(KEY_LONGITUDE, longitude);
        intent.putExtra(KEY_ADDRESS, address);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_map_detail;
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra(KEY_ADDRESS);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        mMapView = (MapView) findViewById(R.id.map_detail_map);
        // The MapView gets the saved state before getMap and any camera move.
        mMapView.onCreate(savedInstanceState);
        AMap map = mMapView.getMap();
        // A missing extra reads as 0, so a bare intent centres on latitude 0, longitude 0.
        LatLng latLng = new LatLng(getIntent().getDoubleExtra(KEY_LATITUDE, 0), getIntent().getDoubleExtra(KEY_LONGITUDE, 0));
        map.moveCamera(CameraUpdateFactory.zoomTo(17));
        map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // The bottom middle of the pin is on the place.
        map.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_select))
                .anchor(0.5f, 1)
                .position(latLng));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map resumes after super and pauses or is destroyed before super, so it runs only
        // while the activity is active.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
