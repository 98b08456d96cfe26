/*
 * Bundles a video path, a video thumbnail and a list of ImageEntity items, and moves them through
 * Android Parcels. writeToParcel writes the three fields in a fixed order, and the protected
 * Parcel constructor, reached through ShowWallEntityCreator, reads them back in that same order.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.ImageEntity;

import java.util.List;

public class ShowWallEntity implements Parcelable {

    /**
     * Fields are public and have no setters, so callers assign them directly.
     */
    public String videoPath;
    public String videoThumb;
    public List<ImageEntity> imageList;

    static {
        fixHelper.fixfunc(new int[]{6776, 6777});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoPath);
        dest.writeString(this.videoThumb);
        // Pairs with createTypedArrayList in the Parcel constructor. A null list is written as a
        // marker and reads back as null.
        dest.writeTypedList(this.imageList);
    }

    public static Parcelable.Creator<ShowWallEntity> CREATOR = new ShowWallEntityCreator();

    public ShowWallEntity() {

    }

    protected ShowWallEntity(Parcel in) {
        this.videoPath = in.readString();
        this.videoThumb = in.readString();
        // Must mirror writeToParcel exactly: videoPath, then videoThumb, then the image list.
        this.imageList = in.createTypedArrayList(ImageEntity.CREATOR);
    }

}
