/*
 * Holds sixteen fields of one date record and lets Android move it between components inside a
 * Parcel. writeToParcel writes the fields one by one in declaration order, and the protected
 * Parcel constructor reads them back in that same order through the all-fields constructor;
 * CREATOR is the hook Android uses to call that constructor. The rest is a plain bean with a
 * getter and setter per field, plus getID as a second getter for the activity id.
 */
package com.pellador.ulink.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A date (activity) as the server sends it, cached in table "DATE_ENTITY" by its activity id, and
 * handed to the detail screen as a Parcelable. Times are in milliseconds.
 */
public class DateEntity implements Parcelable {
    private long activity_id;
    private String title;
    private long time;
    private long expire_time;
    private long publish_time;
    private String map_place;
    private double longitude;
    private double latitude;
    private String detail_place;
    private String description;
    private String publisher_id;
    private String publisher_name;
    private String publisher_icon;
    private int publisher_gender;
    /**
     * Has no boolean Parcel write in this class; it travels as one byte, 1 for true and 0 for
     * false.
     */
    private boolean interest;
    private int interest_count;

    public DateEntity() {
    }

    /**
     * Parameters follow the field declaration order, and the Parcel constructor relies on this
     * exact order, so reordering them would assign values read from a Parcel to the wrong fields.
     */
    public DateEntity(long activity_id, String title, long time, long expire_time, long publish_time, String map_place, double longitude, double latitude, String detail_place, String description, String publisher_id, String publisher_name, String publisher_icon, int publisher_gender, boolean interest, int interest_count) {
        this.activity_id = activity_id;
        this.title = title;
        this.time = time;
        this.expire_time = expire_time;
        this.publish_time = publish_time;
        this.map_place = map_place;
        this.longitude = longitude;
        this.latitude = latitude;
        this.detail_place = detail_place;
        this.description = description;
        this.publisher_id = publisher_id;
        this.publisher_name = publisher_name;
        this.publisher_icon = publisher_icon;
        this.publisher_gender = publisher_gender;
        this.interest = interest;
        this.interest_count = interest_count;
    }

    /**
     * The activity id, the key that the date's requests take.
     */
    public long getID() {
        // Reads the same field as getActivity_id, so the two always return the same value.
        return activity_id;
    }

    public long getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(long activity_id) {
        this.activity_id = activity_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public long getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(long publish_time) {
        this.publish_time = publish_time;
    }

    public String getMap_place() {
        return map_place;
    }

    public void setMap_place(String map_place) {
        this.map_place = map_place;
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

    public String getDetail_place() {
        return detail_place;
    }

    public void setDetail_place(String detail_place) {
        this.detail_place = detail_place;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublisher_id() {
        return publisher_id;
    }

    public void setPublisher_id(String publisher_id) {
        this.publisher_id = publisher_id;
    }

    public String getPublisher_name() {
        return publisher_name;
    }

    public void setPublisher_name(String publisher_name) {
        this.publisher_name = publisher_name;
    }

    public String getPublisher_icon() {
        return publisher_icon;
    }

    public void setPublisher_icon(String publisher_icon) {
        this.publisher_icon = publisher_icon;
    }

    public int getPublisher_gender() {
        return publisher_gender;
    }

    public void setPublisher_gender(int publisher_gender) {
        this.publisher_gender = publisher_gender;
    }

    public boolean getInterest() {
        return interest;
    }

    public void setInterest(boolean interest) {
        this.interest = interest;
    }

    public int getInterest_count() {
        return interest_count;
    }

    public void setInterest_count(int interest_count) {
        this.interest_count = interest_count;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected DateEntity(Parcel in) {
        // Works because Java evaluates arguments left to right, so the reads happen in the order
        // writeToParcel wrote: long, string, three longs, string, two doubles, five strings, int,
        // byte, int. A null string written with writeString comes back as null.
        this(in.readLong(), in.readString(), in.readLong(), in.readLong(), in.readLong(), in.readString(),
                in.readDouble(), in.readDouble(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readInt(), in.readByte() != 0, in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: a new field must be written
        // and read at the same position in both, or every later value is read from the wrong
        // bytes.
        dest.writeLong(activity_id);
        dest.writeString(title);
        dest.writeLong(time);
        dest.writeLong(expire_time);
        dest.writeLong(publish_time);
        dest.writeString(map_place);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(detail_place);
        dest.writeString(description);
        dest.writeString(publisher_id);
        dest.writeString(publisher_name);
        dest.writeString(publisher_icon);
        dest.writeInt(publisher_gender);
        // For example, interest true writes byte 1, and the reader's readByte() != 0 turns it back
        // into true.
        dest.writeByte((byte) (interest ? 1 : 0));
        dest.writeInt(interest_count);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors, which fits since only numbers and strings
        // are written.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild a DateEntity from a
     * Parcel; newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<DateEntity> CREATOR = new Creator<DateEntity>() {
        @Override
        public DateEntity createFromParcel(Parcel source) {
            return new DateEntity(source);
        }

        @Override
        public DateEntity[] newArray(int size) {
            return new DateEntity[size];
        }
    };
}
