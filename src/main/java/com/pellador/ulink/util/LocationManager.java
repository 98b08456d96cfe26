/*
 * Singleton around the AMap location client. It takes one-shot, battery-saving fixes, passes each
 * fix to a list of registered listeners, and uploads positions to AMap's nearby service.
 * init(Application) must run first: it stores the Application used by every later client and
 * nearby call, registers this object for nearby callbacks, and prepares the client options and
 * fallback location. Each requestNewLocation destroys any previous client and starts a new one.
 * Listeners stay registered until removeCallback, release, or a request with isStopBeforeLocation
 * set, so a listener added earlier also receives later fixes.
 */
package com.pellador.ulink.util;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.nearby.UploadInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationManager implements NearbySearch.NearbyListener {
    private static final LocationManager mInstance = new LocationManager();
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption;
    private Application app;
    private AMapLocation mDefaultLocation;
    //声明定位回调监听器
    private AMapLocationListener mAMapLocationListener = new AMapLocationListener() {


        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            for (int i = 0; i < mAMapLocationListenerList.size(); i++) {
                mAMapLocationListenerList.get(i).onLocationChanged(aMapLocation);
            }
        }
    };

    /**
     * Declared after the listener that reads it, but both initialisers run in the constructor
     * before any client can call back.
     */
    private List<AMapLocationListener> mAMapLocationListenerList = new ArrayList<>();

    public static LocationManager getInstance() {
        return mInstance;
    }

    /**
     * Registering with NearbySearch here is what routes upload, search and clear results to the
     * callbacks below.
     */
    public void init(Application application) {
        this.app = application;
        NearbySearch.getInstance(application).addNearbyListener(this);
        initOption();
        initDefault();
    }

    /**
     * Fallback fix returned by getLastesetLocation until a client has a real one. It has an empty
     * provider and a fixed latitude, longitude and address.
     */
    private void initDefault() {
        mDefaultLocation = new AMapLocation("");
        mDefaultLocation.setLatitude(21.1505698345);
        mDefaultLocation.setLongitude(110.3015007144);
        mDefaultLocation.setAddress("示例路1号示例楼00000");
    }

    /**
     * One-shot mode means each started client reports a single fix and stops, which is why every
     * request builds a new client.
     */
    private void initOption() {
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setOnceLocationLatest(true);
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocation(true);
    }

    /**
     * The old client is destroyed first so only one client at a time feeds the shared listener.
     * app must already be set by init.
     */
    private void startLocation(Application application) {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(application);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);

        //启动mLocationClient
        mLocationClient.startLocation();
    }

    /**
     * With isStopBeforeLocation true, all earlier listeners are dropped and only this one hears
     * the next fix. With false it joins them. A running client is stopped here, and startLocation
     * then destroys and replaces it.
     */
    public void requestNewLocation(AMapLocationListener aMapLocationListener, boolean isStopBeforeLocation) {
        if (isStopBeforeLocation) {
            mAMapLocationListenerList.clear();
        }
        mAMapLocationListenerList.add(aMapLocationListener);
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
        }
        startLocation(app);
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Does nothing, including leaving listeners registered, when no location was ever requested.
     */
    public void release() {
        if (mLocationClient != null) {
            mAMapLocationListenerList.clear();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Prefers the current client's last known fix and otherwise falls back to the default
     * location, so after init the result is never null.
     */
    public AMapLocation getLastesetLocation() {
        return mLocationClient != null && mLocationClient.getLastKnownLocation() != null ? mLocationClient.getLastKnownLocation() : mDefaultLocation;
    }

    public AMapLocationClient getLocationClient() {
        return mLocationClient;
    }

    public void removeCallback(AMapLocationListener locationListener) {
        mAMapLocationListenerList.remove(locationListener);
    }

    public void uploadLocation(final String userID) {
        // The last real fix only: getLastesetLocation would give the default point before one.
        AMapLocation aMapLocation = mLocationClient != null ? mLocationClient.getLastKnownLocation() : null;
        if (aMapLocation != null) {
            // A real fix is available, so it is uploaded at once without a new request.
            UploadInfo uploadInfo = getUploadInfo(aMapLocation, userID);
            NearbySearch.getInstance(app).uploadNearbyInfoAsyn(uploadInfo);
        } else {
            // upload once a fresh location arrives
            requestNewLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    UploadInfo uploadInfo = getUploadInfo(aMapLocation, userID);
                    NearbySearch.getInstance(app).uploadNearbyInfoAsyn(uploadInfo);
                }
            }, false);
        }
    }

    @NonNull
    private UploadInfo getUploadInfo(AMapLocation aMapLocation, String userID) {
        UploadInfo uploadInfo = new UploadInfo();
        uploadInfo.setUserID(String.valueOf(userID));
        uploadInfo.setCoordType(1);
        LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(),
                aMapLocation.getLongitude());
        uploadInfo.setPoint(latLonPoint);


        Log.i("TAG", "上传位置:" + latLonPoint.toString());
        NearbySearch.NearbyQuery query = new NearbySearch.NearbyQuery();
        query.setCenterPoint(new LatLonPoint(aMapLocation.getLatitude(),
                aMapLocation.getLongitude()));
        query.setRadius(10000);
        // The nearby service is told the user id before searching, the same as before clearing in
        // releaseUploadInfo.
        NearbySearch.getInstance(app).setUserID(userID);
        NearbySearch.getInstance(app).searchNearbyInfoAsyn(query);
        return uploadInfo;
    }

    @Override
    public void onUserInfoCleared(int code) {
        Log.i("TAG", "onUserInfoCleared:" + code);
    }

    @Override
    public void onNearbyInfoSearched(NearbySearchResult nearbySearchResult, int code) {
        // When a result list is present, the code is logged twice, once with the list size and
        // once without.
        if (nearbySearchResult != null && nearbySearchResult.getNearbyInfoList() != null) {
            Log.i("TAG", "onNearbyInfoSearched:" + code + "," + nearbySearchResult.getNearbyInfoList().size());
        }
        Log.i("TAG", "onNearbyInfoSearched:" + code);
    }

    @Override
    public void onNearbyInfoUploaded(int code) {
        Log.i("TAG", "onNearbyInfoUploaded:" + code);
    }

    /**
     * Removes this user's uploaded position from the nearby service, and the result code arrives
     * in onUserInfoCleared.
     */
    public void releaseUploadInfo(String userID) {
        NearbySearch.getInstance(app).setUserID(userID);
        NearbySearch.getInstance(app).clearUserInfoAsyn();
    }
}
