package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

import retrofit2.Call;

public class PostDateViewModel implements IBaseViewModel {

    /**
     * 60 minutes, that is 3,600 seconds or 3,600,000 ms.
     */
    public static final int MIN_TIME_MINUTES = 60;
    /**
     * latitude, longitude and time are primitives, so they hold zero until set.
     */
    private double latitude;
    private double longitude;
    private String title;
    private String description;
    private long time;
    private String mapPlace;
    /**
     * Starts as an empty string, while title, description and mapPlace start null.
     */
    private String detailPlace = "";
    /**
     * Stays -1 until setRepostID is called; no getter exists for it.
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
    public native Call postDate();

    /**
     * Takes the form from the views, the picked time from the tag on time, checks it and posts it.
     */
    public native void post(EditText title, EditText place, EditText content, TextView time);
    // Public Region End

    // Model Region Start
    public native String checkArgs();
    // Model Region End
    //// Submit Section End

    //// Part Get/Set Start
    public native double getLatitude();

    public native void setLatitude(double latitude);

    public native double getLongitude();

    public native void setLongitude(double longitude);

    public native String getTitle();

    public native void setTitle(String title);

    public native String getDescription();

    public native void setDescription(String description);

    public native long getTime();

    public native void setTime(long time);

    public native String getMapPlace();

    public native void setMapPlace(String mapPlace);

    public native String getDetailPlace();

    public native void setDetailPlace(String detailPlace);

    public native void setRepostID(long repostID);
    //// Part Get/Set End

}
