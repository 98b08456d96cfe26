/*
 * Collects a new or reposted date from the form, checks it and sends it. post fills the fields
 * from the views, then checkArgs returns the first error text or null. postDate then sends either
 * a new post or a repost, chosen by repostID. The fields keep their values between posts until
 * they are set again.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.PostDateNWer;

import retrofit2.Call;

import august1996.top.corelib.ui.ToastMgr;

public class PostDateViewModel implements IBaseViewModel {

    /**
     * Minimum lead time of a date: 60 minutes, which checkArgs turns into 3,600,000 ms.
     */
    public static final int MIN_TIME_MINUTES = 60;
    private double latitude;
    private double longitude;
    private String title;
    private String description;
    private long time;
    private String mapPlace;
    /**
     * Starts empty rather than null, so an untouched detail place is sent as an empty string.
     */
    private String detailPlace = "";
    /**
     * -1 posts a new date; any other value reposts the date with that id.
     */
    private long repostID = -1;

    static {
        fixHelper.fixfunc(new int[]{7089, 7090, 7091, 7092, 7093, 7094, 7095, 7096, 7097, 7098, 7099, 7100, 7101, 7102,
                7103, 7104, 7105});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    //// Submit Section Start
    // Public Region Start
    public Call postDate() {
        if (repostID == -1) {
            return PostDateNWer.getInstance().postDate(title, time, mapPlace, latitude, longitude, detailPlace, description);
        }
        return PostDateNWer.getInstance().rePostDate(repostID, title, time, mapPlace, latitude, longitude, detailPlace, description);
    }

    /**
     * Takes the form from the views, the place's "lat,lon" from the tag on mapPlace and the picked
     * time from the tag on time, checks it and posts it.
     */
    public void post(EditText title, TextView mapPlace, EditText place, EditText content, TextView time) {
        setTitle(title.getText().toString().trim());
        setMapPlace(mapPlace.getText().toString());
        if (mapPlace.getTag() != null) {
            // Latitude comes first: for example, a tag of "31.2,121.5" gives latitude 31.2 and
            // longitude 121.5. Without a tag, the coordinates from before stay, 0 at first.
            String[] latLon = mapPlace.getTag().toString().split(",");
            setLatitude(Double.parseDouble(latLon[0]));
            setLongitude(Double.parseDouble(latLon[1]));
        }
        setDetailPlace(place.getText().toString());
        setDescription(content.getText().toString());
        // A missing tag gives 0, which checkArgs reports as no time chosen; a tag that is present
        // must hold a Long.
        setTime(time.getTag() == null ? 0 : (Long) time.getTag());
        String error = checkArgs();
        // On an error, only a short toast is shown and nothing is sent.
        if (error != null) {
            ToastMgr.getInstance().showShort(error);
            return;
        }
        postDate();
    }
    // Public Region End

    // Model Region Start
    public String checkArgs() {
        // The checks run in order and the first failure wins: title, then time, then place.
        if (TextUtils.isEmpty(title)) {
            return "请输入标题";
        }
        if (time == 0) {
            return "请选择时间";
        }
        // a date is posted at least MIN_TIME_MINUTES ahead
        if (time < System.currentTimeMillis() + MIN_TIME_MINUTES * 60 * 1000L) {
            // For example, at 12:00 a date set for 12:59 fails, and one set for 13:00 passes,
            // because equality is allowed.
            return "活动时间至少在" + MIN_TIME_MINUTES + "分钟后";
        }
        if (TextUtils.isEmpty(mapPlace)) {
            return "请选择地点";
        }
        return null;
    }
    // Model Region End
    //// Submit Section End

    //// Part Get/Set Start
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMapPlace() {
        return mapPlace;
    }

    public void setMapPlace(String mapPlace) {
        this.mapPlace = mapPlace;
    }

    public String getDetailPlace() {
        return detailPlace;
    }

    public void setDetailPlace(String detailPlace) {
        this.detailPlace = detailPlace;
    }

    public void setRepostID(long repostID) {
        this.repostID = repostID;
    }
    //// Part Get/Set End

}
