/*
 * Lets the user pick a place on an AMap 2D map and hands its title and coordinates back through a
 * static Callback. A one-shot, battery-saving location fix pans the camera. After that, each
 * finished camera move that is neither the first nor caused by a list tap runs a POI search around
 * the map center, and the results fill the RecyclerView through the lazily built adapter. Typing
 * in the address box requests input tips, at most one per 500 ms, which replace the list; clearing
 * the box falls back to the nearby search. Map touches and list scrolls animate between a
 * large-map and a large-list layout, and the OK item, shown after a row tap, reports the selected
 * row and finishes.
 */
package com.pellador.ulink.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import cn.finalteam.galleryfinal.permission.AfterPermissionGranted;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pellador.ulink.R;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.util.SizeAnimator;

public class MapSelectActivity extends AppCompatActivity implements LocationSource, AMapLocationListener,
        AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, 
        View.OnClickListener, GenericRecyclerAdapter.OnItemClickListener, Inputtips.InputtipsListener, EasyPermissions.PermissionCallbacks{

    private static final int REQUEST_PERMISSION = 100;

    @Override
    public void onPermissionsGranted(List<String> list) {
    }

    @Override
    public void onPermissionsDenied(List<String> list) {
    }

    /**
     * Forwards the system result to EasyPermissions, which routes it to onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Static, so it must be set before the activity starts (see show); it is read only when OK is
     * pressed, and a null callback means OK just finishes.
     */
    private static Callback mCallback;

    public interface Callback{

        void onSelectLocation(String address, double lat, double lon);
    }

    /**
     * Marks the first finished camera move, which places the location marker instead of searching.
     */
    boolean isFirstLoc = true;

    MapView mMapView;
    AMap mMap;
    RecyclerView mRvList;
    View mLoadingView;
    Toolbar mToolbar;
    TextView mTvTitle;

    List<PoiItem> mItemList;
    MenuItem mMiOk;
    AMapLocationClient mLocationClient;
    Marker mLocationMarker;
    MarkerOptions mLocationMarkerOption;
    Marker mCenterMarker;
    MarkerOptions mCenterMarkerOption;

    /**
     * Index into mItemList of the tapped row, starting at 0; the adapter reads it to color the
     * row, and the OK handler bounds-checks it before use.
     */
    int mSelectedPos;
    /**
     * Set by onItemClick and cleared by the next onCameraChangeFinish.
     */
    boolean isClick = false;

    SizeAnimator mBigMapAnimator;
    SizeAnimator mBigListAnimator;
    SizeAnimator mSmallMapAnimator;
    SizeAnimator mSmallListAnimator;


    /**
     * True while the map has the large layout; bigMap and bigList set it along with the animation
     * they start.
     */
    boolean mIsBigMap = true;
    Button mBtnSearch;
    EditText mEtAddress;
    GenericRecyclerAdapter<PoiItem> mAdapter;
    /**
     * Time in ms of the last input-tip request, read and written by MapSelectSearchWatcher to
     * throttle requests.
     */
    long mLastSearchTime;

    /**
     * Builds the adapter with no data on first call and registers the item click; initViews calls
     * it, so later code can use mAdapter directly.
     */
    public GenericRecyclerAdapter<PoiItem> getAdapter() {
        if(mAdapter == null){
            mAdapter = new MapSelectAdapter(this, null, R.layout.view_map_select_list);
            mAdapter.setOnItemClickListener(this);
        }
        return mAdapter;
    }

    public static void setCallback(Callback callback){
        mCallback = callback;
    }

    /**
     * The Intent carries no data, so the callback is stored in the static field before the
     * activity starts and is the only way the result comes back.
     */
    public static void show(Context context, Callback callback){
        setCallback(callback);
        context.startActivity(new Intent(context, MapSelectActivity.class));
    }

    /**
     * Order matters: initViews finds mMapView and mToolbar, initMap needs mMapView and sets mMap,
     * initToolbar needs mToolbar, and normalInit adds markers to mMap and sizes animators from the
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_select);

        initViews();

        initMap(savedInstanceState);

        initToolbar();

        normalInit();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void normalInit(){

        initMarkerOptions();

        initAnimators();

        setNormal();
    }

    /**
     * The MapView gets the saved state before getMap. Since this activity is the location source,
     * enabling the my-location layer has the map call activate. Zoom is set to 17 with zoom
     * gestures and controls off, which leaves panning as the user's way to move the camera.
     */
    private void initMap(Bundle bundle){
        mMapView.onCreate(bundle);
        mMap = mMapView.getMap();
        mMap.setLocationSource(this);
        mMap.setMapType(AMap.MAP_TYPE_NORMAL);
        mMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mMap.setOnCameraChangeListener(this);
        mMap.setOnMapTouchListener(new MapSelectTouchListener(this));

        mMap.getUiSettings().setScaleControlsEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.setMyLocationEnabled(true);

        mMap.getUiSettings().setZoomGesturesEnabled(false);
    }

    private void initViews(){
        mMapView = (MapView) findViewById(R.id.map_select_map);
        mRvList = (RecyclerView) findViewById(R.id.map_select_rv_list);
        mLoadingView = findViewById(R.id.map_select_iv_loading);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTvTitle = (TextView) findViewById(R.id.toolbar_tv_title);
        mBtnSearch = (Button) findViewById(R.id.map_select_btn_search);
        mEtAddress = (EditText) findViewById(R.id.map_select_et_address);

        mBtnSearch.setOnClickListener(this);

        mRvList.setAdapter(getAdapter());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addOnScrollListener(new MapSelectScrollListener(this));
        mEtAddress.addTextChangedListener(new MapSelectSearchWatcher(this));
    }

    /**
     * Both markers start at 0,0. The location marker is centered on its point and moved on the
     * first camera finish. The center marker is anchored at its bottom edge so its tip marks the
     * point, and it stays hidden until setLoading shows it.
     */
    private void initMarkerOptions(){
        mLocationMarkerOption = new MarkerOptions();
        mLocationMarker = mMap.addMarker(mLocationMarkerOption
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_location))
                .anchor(0.5f, 0.5f)
                .position(new LatLng(0, 0))
        );

        mCenterMarkerOption = new MarkerOptions();
        mCenterMarker = mMap.addMarker(mCenterMarkerOption
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_select))
                .anchor(0.5f, 1)
                .position(new LatLng(0, 0))
                .visible(false)
        );
    }

    /**
     * Converts dp to px with rounding: at density 2.0, 120 dp gives (int)(240 + 0.5) = 240 px and
     * 300 dp gives 600 px. The big map is a width-by-width square, while the small list takes the
     * screen height less the toolbar and the 300 dp map, e.g. 1920 − 112 − 600 = 1208 px.
     */
    private void initAnimators(){
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int listHeight = (int) (120 * metrics.density + 0.5f);
        int mapHeight = (int) (300 * metrics.density + 0.5f);
        mBigMapAnimator = new SizeAnimator(mMapView).width(width).height(width);
        mBigListAnimator = new SizeAnimator(mRvList).width(width).height(listHeight);
        mSmallMapAnimator = new SizeAnimator(mMapView).width(width).height(mapHeight);
        mSmallListAnimator = new SizeAnimator(mRvList).width(width).height(metrics.heightPixels - mToolbar.getHeight() - mapHeight);
    }

    private void bigMap(){
        mBigMapAnimator.start();
        mIsBigMap = true;
    }

    private void bigList(){
        mBigListAnimator.start();
        mIsBigMap = false;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * The first finished move re-adds the location marker at the camera target; a move caused by a
     * row tap only clears isClick; every other finished move searches around the new center.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if(isFirstLoc){
            mLocationMarkerOption.position(cameraPosition.target);
            if(mLocationMarker != null){
                mLocationMarker.remove();
            }
            mLocationMarker = mMap.addMarker(mLocationMarkerOption);
            isFirstLoc = false;
        }else if(isClick){
            // a tapped row keeps the list it was tapped in until OK
            isClick = false;
        }else {
            searchNear();
        }
    }

    /**
     * Fades the loading view in and keeps it visible through fillAfter, and shows the center
     * marker while a search runs.
     */
    private void setLoading(){
        AlphaAnimation enter = new AlphaAnimation(0, 1);
        enter.setDuration(500);
        enter.setFillAfter(true);
        mLoadingView.startAnimation(enter);

        mCenterMarker.setVisible(true);

    }

    /**
     * Fades the loading view out and leaves it transparent; normalInit calls this so the view
     * starts hidden.
     */
    private void setNormal(){
        AlphaAnimation exit = new AlphaAnimation(1, 0);
        exit.setFillAfter(true);
        exit.setDuration(500);
        mLoadingView.startAnimation(exit);
    }

    /**
     * Shows the loading state and clears the list, then asks for the first page of 20 POIs with
     * empty keyword, type and city, so only the circular bound limits the results; onPoiSearched
     * receives the answer.
     */
    private void searchNear(){
        setLoading();
        mAdapter.clear();

        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        double transLat = mMap.getCameraPosition().target.latitude;
        double transLon = mMap.getCameraPosition().target.longitude;

        // search points of interest within 5 km of the map center
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(transLat, transLon), 5000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Requests input tips for the typed text with an empty city; the results arrive in
     * onGetInputtips.
     */
    private void searchAddress(String address){
        Inputtips inputtips = new Inputtips(this, new InputtipsQuery(address, ""));
        inputtips.setInputtipsListener(this);
        inputtips.requestInputtipsAsyn();
    }

    /**
     * Creates the client only once, for a single battery-saving fix whose result goes to
     * onLocationChanged.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        if(mLocationClient == null){
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            option.setOnceLocation(true);

            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(MapSelectActivity.this);
            mLocationClient.startLocation();
        }
    }

    /**
     * Only a successful fix pans the camera, and that pan ends in onCameraChangeFinish like any
     * other move.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if(aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS){
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            mMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
    }

    /**
     * Stops and destroys the client, then nulls it so a later activate builds a new one.
     */
    @Override
    public void deactivate() {
        if(mLocationClient != null){
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * The MapView is given the activity's pause, resume and destroy calls so it can manage its own
     * rendering.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * On success mItemList and the list are replaced and the selection index is reapplied; on
     * failure the list stays cleared from searchNear. Either way the loading state ends and the
     * center marker moves to the camera target.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if(i == AMapException.CODE_AMAP_SUCCESS && poiResult != null){
            mItemList = poiResult.getPois();
            mAdapter.refresh(mItemList);

            mAdapter.setSelectedPosition(mSelectedPos);
        }

        setNormal();
        mCenterMarker.setPosition(new LatLng(mMap.getCameraPosition().target.latitude, mMap.getCameraPosition().target.longitude));
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * OK starts hidden and onItemClick shows it, so it can only be pressed after a row tap.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select, menu);
        mMiOk = menu.findItem(R.id.select_menu_ok);
        mMiOk.setVisible(false);
        return true;
    }

    /**
     * Sends the selected POI's title and coordinates only when a callback is set and mSelectedPos
     * lies inside the current mItemList, which may have been replaced since the tap; the activity
     * finishes either way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.select_menu_ok){
            if(mCallback != null && mItemList != null && mSelectedPos >= 0 && mSelectedPos < mItemList.size()){
                PoiItem poiItem = mItemList.get(mSelectedPos);
                mCallback.onSelectLocation(poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ignores an empty box; unlike the text watcher, this path is not throttled.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.map_select_btn_search){
            String address = mEtAddress.getText().toString();
            if(TextUtils.isEmpty(address)) return;

            searchAddress(address);
        }
    }

    /**
     * A failed request or an empty tip list leaves the list as it was. Each tip becomes a PoiItem
     * built from its adcode, point, name and address, so OK reads it like a search result. The
     * layout then follows the outcome: results enlarge the list, and no usable tips bring back the
     * large map.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        if(i == AMapException.CODE_AMAP_SUCCESS){
            if(list == null || list.isEmpty()){
                return;
            }

            mItemList = new ArrayList<>();

            for(Tip tip : list){
                // tips without a location cannot be shown on the map
                if(tip.getPoint() == null){
                    continue;
                }
                mItemList.add(new PoiItem(tip.getAdcode(), new LatLonPoint(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()), tip.getName(), tip.getAddress()));
            }

            mAdapter.refresh(mItemList);

            if(!mIsBigMap){
                if(mItemList.isEmpty()){
                    bigMap();
                }
            }else {
                if(!mItemList.isEmpty()){
                    bigList();
                }
            }
        }
    }

    /**
     * Records the row for the highlight and for OK, and reveals OK; mItemList is indexed directly,
     * so pos must refer to the list currently shown.
     */
    @Override
    public void onItemClick(View view, int pos) {
        mSelectedPos = pos;

        PoiItem item = mItemList.get(pos);

        if(mMiOk != null){
            mMiOk.setVisible(true);
        }

        mMapView.performClick();
        // The map moves to the row's place without a new nearby search.
        isClick = true;
        mMap.animateCamera(CameraUpdateFactory.changeLatLng(
                new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude())
        ));
    }

    @AfterPermissionGranted(REQUEST_PERMISSION)
    private void locate(){
    }

    /**
     * Colors each row's title by comparing its position with the activity's mSelectedPos, using
     * whatever index is current when the row is bound.
     */
    static class MapSelectAdapter extends GenericRecyclerAdapter<PoiItem>{

        private final MapSelectActivity activity;

        MapSelectAdapter(MapSelectActivity activity, List<PoiItem> itemList, int layout) {
            super(itemList, layout);
            this.activity = activity;
        }

        @Override
        public void setData(GenericRecyclerAdapter.ViewHolder v, List<PoiItem> data, int pos) {
            final boolean selected = pos == activity.mSelectedPos;
            final int color = selected? R.color.map_select_title_selected:R.color.map_select_title_normal;
            v.setTextColor(R.id.map_select_tv_address, color);
            v.setText(R.id.map_select_tv_address, data.get(pos).getTitle());
        }
    }

    /**
     * Empty text reloads nearby POIs. Non-empty text sends input tips at most once per 500 ms, and
     * an edit inside that window is dropped, not delayed: after a request at 1000 ms, edits at
     * 1300 and 1600 ms send only the one at 1600.
     */
    private static class MapSelectSearchWatcher implements TextWatcher {
        private final MapSelectActivity activity;

        MapSelectSearchWatcher(MapSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String address = s.toString();
            if(TextUtils.isEmpty(address)){
                activity.searchNear();
                return;
            }

            // throttle input tip requests while typing
            long time = System.currentTimeMillis();
            if(time - activity.mLastSearchTime > 500){
                activity.searchAddress(address);
                activity.mLastSearchTime = time;
            }
        }
    }

    /**
     * The first scroll event this listener sees sets isTouchByMe and, if the map is large,
     * enlarges the list; later scroll events do not resize anything.
     */
    private static class MapSelectScrollListener extends RecyclerView.OnScrollListener{
        private final MapSelectActivity activity;
        private boolean isTouchByMe = false;

        MapSelectScrollListener(MapSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if(!isTouchByMe){
                isTouchByMe = true;
                if(activity.mIsBigMap){
                    activity.bigList();
                }
            }
        }
    }

    private static class MapSelectClickListener implements View.OnClickListener {
        final MapSelectActivity activity;

        MapSelectClickListener(MapSelectActivity activity) {
            this.activity = activity;
        }

        @Override public void onClick(View view) {
        }
    }

    /**
     * A finger down on the map while the list is large brings back the large map; other actions,
     * and touches on the large map, do nothing.
     */
    private static class MapSelectTouchListener implements AMap.OnMapTouchListener {
        final MapSelectActivity activity;

        MapSelectTouchListener(MapSelectActivity activity) {
            this.activity = activity;
        }

        @Override public void onTouch(MotionEvent motionEvent) {
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if(!activity.mIsBigMap){
                    activity.bigMap();
                }
            }
        }
    }
}
