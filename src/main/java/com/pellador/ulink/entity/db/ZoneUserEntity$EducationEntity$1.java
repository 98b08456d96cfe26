/*
 * Rebuilds EducationEntity objects from a Parcel; EducationEntity's static block stores one
 * instance of this class in its CREATOR field, where readParcelable finds it.
 */
package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class ZoneUserEntity$EducationEntity$1 implements Parcelable.Creator<ZoneUserEntity.EducationEntity> {
    static {
        // Binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{2391, 2392, 2393, 2394});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public ZoneUserEntity.EducationEntity createFromParcel(Parcel source) {
        // Delegates to EducationEntity's protected Parcel constructor, which reads school, major
        // and year in that order.
        return new ZoneUserEntity.EducationEntity(source);
    }

    @Override
    public ZoneUserEntity.EducationEntity[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new ZoneUserEntity.EducationEntity[size];
    }
}
