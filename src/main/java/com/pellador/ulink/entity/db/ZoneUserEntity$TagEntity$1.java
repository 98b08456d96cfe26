/*
 * Rebuilds TagEntity objects from a Parcel; TagEntity's static block stores one instance in its
 * CREATOR, which createTypedArrayList uses to read the tags list.
 */
package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class ZoneUserEntity$TagEntity$1 implements Parcelable.Creator<ZoneUserEntity.TagEntity> {
    static {
        // Binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{4229, 4230, 4231, 4232});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public ZoneUserEntity.TagEntity createFromParcel(Parcel source) {
        // Delegates to TagEntity's protected Parcel constructor, which reads the label and then
        // the string list.
        return new ZoneUserEntity.TagEntity(source);
    }

    @Override
    public ZoneUserEntity.TagEntity[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new ZoneUserEntity.TagEntity[size];
    }
}
