package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for AMap's 2D map view, a renderer: a plain frame that draws no map. It holds the map
 * object, hands it the touches, and turns its location layer off when destroyed.
 */
public class MapView extends FrameLayout {

    private final AMap mMap = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.setMyLocationEnabled(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        mMap.onTouch(event);
        return super.dispatchTouchEvent(event);
    }
}
