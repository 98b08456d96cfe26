/*
 * Parcelable.Creator that backs PointEntity.CREATOR. Because it implements the raw interface,
 * createFromParcel and newArray return Object and Object[], and typed _2 variants sit alongside
 * them. All four methods are declared native.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class PointEntityCreator implements Parcelable.Creator {

    static {
        fixHelper.fixfunc(new int[]{1814, 1815, 1816, 1817});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native PointEntity createFromParcel_2(Parcel source);

    @Override
    public native Object createFromParcel(Parcel source);

    public native PointEntity[] newArray_2(int size);

    @Override
    public native Object[] newArray(int size);

}
