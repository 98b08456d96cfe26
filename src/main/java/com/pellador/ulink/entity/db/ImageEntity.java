/*
 * An image reference that can pass between Android components as a Parcelable. The protected
 * Parcel constructor reads back exactly what writeToParcel wrote, in the order id, thumbnail,
 * origin. CREATOR rebuilds instances through that constructor.
 */
package com.pellador.ulink.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One uploaded picture: its id on the server and the URLs of its thumbnail and original. Stored as
 * JSON text by ImageEntityConverter and parceled inside ZoneUserEntity and ShowWallEntity.
 */
public class ImageEntity implements Parcelable {
    private long id;
    private String thumbnail;
    private String origin;

    public ImageEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Reads must mirror writeToParcel's order: a long, then two Strings. A new field has to be
     * added at the same position in both methods, or every later field reads shifted data.
     */
    protected ImageEntity(Parcel in) {
        this.id = in.readLong();
        this.thumbnail = in.readString();
        this.origin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(thumbnail);
        dest.writeString(origin);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Android finds this field by name to unparcel the class, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel source) {
            return new ImageEntity(source);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ImageEntity[size];
        }
    };
}
