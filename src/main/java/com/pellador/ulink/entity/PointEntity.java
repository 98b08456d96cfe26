/*
 * Holds a longitude/latitude pair of doubles that can be sent through an Android Parcel.
 * Unparcelling goes through the CREATOR field, a PointEntityCreator, and the protected constructor
 * that reads the two values back. A nested converter subclass binds BaseEntityConverter to this
 * type.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.converter.BaseEntityConverter;

public class PointEntity implements Parcelable {

    private double longitude;

    private double latitude;

    static {
        fixHelper.fixfunc(new int[]{8293, 8294, 8295, 8296, 8297, 8298});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    /**
     * Android finds this field by its name when recreating a PointEntity from a parcel, so the
     * name must stay CREATOR.
     */
    public static Parcelable.Creator<PointEntity> CREATOR = new PointEntityCreator();

    public PointEntity() {

    }

    /**
     * Reads longitude first and latitude second. Whatever writes the parcel must use the same
     * order, or the two values come back swapped.
     */
    protected PointEntity(Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
    }

    /**
     * Binds BaseEntityConverter to PointEntity. Its only override, provideClass, reports the class
     * the converter works with.
     */
    public static class PointEntityConverter extends BaseEntityConverter<PointEntity> {

        static {
            fixHelper.fixfunc(new int[]{2149, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        protected native Class<? extends PointEntity> provideClass();
    }

}
