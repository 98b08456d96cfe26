package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.converter.BaseEntityConverter;
import com.pellador.ulink.entity.db.converter.ListBaseConverter;

import java.util.ArrayList;

/**
 * Profile that can be passed through a Parcel. The Parcel constructor below fixes the order in
 * which the fields are read.
 */
public class ZoneUserEntity implements Parcelable {
    public native ZoneUserEntity.EducationEntity getEducation();

    public native int getFollower_count();

    public native int getGender();

    public native ImageEntity getIcon();

    public native ArrayList<ImageEntity> getImages();

    public native boolean getIs_black();

    public native boolean getIs_like();

    public native String getNick_name();

    public native int getSeen_count();

    public native ArrayList<TagEntity> getTags();

    public native String getUser_id();

    public native String getVideo();

    public native String getVideoThumb();

    public native boolean hasVideo();

    public native boolean is_black();

    public native boolean is_like();

    public native void setEducation(ZoneUserEntity.EducationEntity education);

    public native void setFollower_count(int followerCount);

    public native void setGender(int gender);

    public native void setIcon(ImageEntity icon);

    public native void setImages(ArrayList<ImageEntity> images);

    public native void setIs_black(boolean isBlack);

    public native void setIs_like(boolean isLike);

    public native void setNick_name(String nickName);

    public native void setSeen_count(int seenCount);

    public native void setTags(ArrayList<TagEntity> tags);

    public native void setUser_id(String userId);

    public native void setVideo(String video);

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    private String user_id;
    private String video;
    private String nick_name;
    private int gender;
    private int follower_count;
    private int seen_count;
    private boolean is_black;
    private boolean is_like;
    private ArrayList<ImageEntity> images;
    private ImageEntity icon;
    private ArrayList<TagEntity> tags;
    private ZoneUserEntity.EducationEntity education;
    /**
     * Android looks this field up by name when unmarshalling. It is not final, so it stays null
     * until the static block assigns it, and replacing it changes how every ZoneUserEntity is
     * read.
     */
    public static Creator<ZoneUserEntity> CREATOR;

    static {
        // Binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{8637, 8638, 8639, 8640, 8641, 8642, 8643, 8644, 8645, 8646, 8647, 8648, 8649, 8650,
                8651, 8652, 8653, 8654, 8655, 8656, 8657, 8658, 8659, 8660, 8661, 8662, 8663, 8664, 8665, 8666});
        CREATOR = new ZoneUserEntity$1();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lists and nested objects are stored by reference, so the entity shares them with the caller.
     */
    public ZoneUserEntity(String user_id, String video, String nick_name, int gender, int follower_count, int seen_count, boolean is_black, boolean is_like, ArrayList<ImageEntity> images, ImageEntity icon, ArrayList<TagEntity> tags, ZoneUserEntity.EducationEntity education) {
        this.user_id = user_id;
        this.video = video;
        this.nick_name = nick_name;
        this.gender = gender;
        this.follower_count = follower_count;
        this.seen_count = seen_count;
        this.is_black = is_black;
        this.is_like = is_like;
        this.images = images;
        this.icon = icon;
        this.tags = tags;
        this.education = education;
    }

    /**
     * Fields are read in a fixed order that writeToParcel must match exactly: three strings, three
     * ints, two bytes, a typed list, a parcelable, a typed list, a parcelable. Changing one side
     * without the other makes every later field read the wrong bytes.
     */
    protected ZoneUserEntity(Parcel in) {
        this.user_id = in.readString();
        this.video = in.readString();
        this.nick_name = in.readString();
        this.gender = in.readInt();
        this.follower_count = in.readInt();
        this.seen_count = in.readInt();
        // Each boolean travels as a single byte, and any nonzero byte reads as true (for example 1
        // or 2).
        this.is_black = in.readByte() != 0;
        this.is_like = in.readByte() != 0;
        // createTypedArrayList gives null when a null list was written, so images and tags may be
        // null after reading.
        this.images = in.createTypedArrayList(ImageEntity.CREATOR);
        // The nested class's loader is passed so that the concrete parcelable class can be
        // resolved.
        this.icon = (ImageEntity) in.readParcelable(ImageEntity.class.getClassLoader());
        this.tags = in.createTypedArrayList(ZoneUserEntity.TagEntity.CREATOR);
        this.education = (ZoneUserEntity.EducationEntity) in.readParcelable(ZoneUserEntity.EducationEntity.class.getClassLoader());
    }

    /**
     * All references start null, the counts start at 0 and both flags start false.
     */
    public ZoneUserEntity() {
    }

    /**
     * Education details nested in a profile. It is parceled through its own CREATOR.
     */
    public static class EducationEntity implements Parcelable {
        public native String getMajor();

        public native String getSchool();

        public native String getYear();

        public native void setMajor(String major);

        public native void setSchool(String school);

        public native void setYear(String year);

        @Override
        public native int describeContents();

        @Override
        public native void writeToParcel(Parcel dest, int flags);

        private String school;
        private String major;
        private String year;
        public static Creator<ZoneUserEntity.EducationEntity> CREATOR;

        static {
            // Binds the native method bodies of this class
            fixHelper.fixfunc(new int[]{5005, 5006, 5007, 5008, 5009, 5010, 5011, 5012});
            CREATOR = new ZoneUserEntity$EducationEntity$1();
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Converts a single EducationEntity, not a list. provideClass names that class for
         * BaseEntityConverter.
         */
        public static class EducationEntityConverter extends BaseEntityConverter<ZoneUserEntity.EducationEntity> {
            static {
                // Binds the native method bodies of this class
                fixHelper.fixfunc(new int[]{7423, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public EducationEntityConverter() {
            }

            @Override
            protected native Class<? extends ZoneUserEntity.EducationEntity> provideClass();
        }

        /**
         * Reads school, major and year in this order, so writeToParcel must write the same three
         * strings in the same order.
         */
        protected EducationEntity(Parcel in) {
            this.school = in.readString();
            this.major = in.readString();
            this.year = in.readString();
        }

        public EducationEntity() {
        }
    }

    /**
     * A label with a list of string values.
     */
    public static class TagEntity implements Parcelable {
        public native ArrayList<String> getContent();

        public native String getLabel();

        public native void setContent(ArrayList<String> content);

        public native void setLabel(String label);

        @Override
        public native int describeContents();

        @Override
        public native void writeToParcel(Parcel dest, int flags);

        private String label;
        private ArrayList<String> content;
        public static Creator<ZoneUserEntity.TagEntity> CREATOR;

        static {
            // Binds the native method bodies of this class
            fixHelper.fixfunc(new int[]{6082, 6083, 6084, 6085, 6086, 6087});
            CREATOR = new ZoneUserEntity$TagEntity$1();
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * ListBaseConverter for lists of TagEntity. provideClass supplies the element type.
         */
        public static class ListTagEntityConverter extends ListBaseConverter<ZoneUserEntity.TagEntity> {
            static {
                // Binds the native method bodies of this class
                fixHelper.fixfunc(new int[]{8598, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public ListTagEntityConverter() {
            }

            @Override
            protected native Class<? extends ZoneUserEntity.TagEntity> provideClass();
        }

        public TagEntity() {
        }

        /**
         * label is read first, then content. content is null if a null list was written.
         */
        protected TagEntity(Parcel in) {
            this.label = in.readString();
            this.content = in.createStringArrayList();
        }
    }
}
