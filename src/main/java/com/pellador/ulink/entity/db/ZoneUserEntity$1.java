/*
 * Rebuilds ZoneUserEntity objects from a Parcel; ZoneUserEntity's static block stores one instance
 * of this class in its CREATOR field.
 */
package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class ZoneUserEntity$1 implements Parcelable.Creator<ZoneUserEntity> {
    static {
        // Binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{6576, 6577, 6578, 6579});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public ZoneUserEntity createFromParcel(Parcel source) {
        // Delegates to the protected Parcel constructor, which reads the fields back in the order
        // writeToParcel wrote them.
        return new ZoneUserEntity(source);
    }

    @Override
    public ZoneUserEntity[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new ZoneUserEntity[size];
    }
}
