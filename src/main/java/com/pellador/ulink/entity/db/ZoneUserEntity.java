/*
 * Carries one user's profile: id, video link, name, gender, follower and view counts, block and
 * like flags, images, icon, tags and education. It implements Parcelable, so writeToParcel writes
 * each field in a fixed order and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order. EducationEntity and TagEntity follow the same pattern, and their
 * converter classes name them as element classes to the converter bases. getVideoThumb ties the
 * video field to the first image.
 */
package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.converter.BaseEntityConverter;
import com.pellador.ulink.entity.db.converter.ListBaseConverter;

import java.util.ArrayList;

public class ZoneUserEntity implements Parcelable {
    public ZoneUserEntity.EducationEntity getEducation() {
        return education;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public int getGender() {
        return gender;
    }

    public ImageEntity getIcon() {
        return icon;
    }

    public ArrayList<ImageEntity> getImages() {
        return images;
    }

    public boolean getIs_black() {
        return is_black;
    }

    public boolean getIs_like() {
        return is_like;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getSeen_count() {
        return seen_count;
    }

    public ArrayList<TagEntity> getTags() {
        return tags;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo() {
        return video;
    }

    /**
     * images.get(0) is read only when video is non-empty, and in that case images must be non-null
     * with at least one entry or the call throws; with video null or "" it returns null without
     * touching images.
     */
    public String getVideoThumb() {
        return hasVideo() ? images.get(0).getThumbnail() : null;
    }

    public boolean hasVideo() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one means there is no
        // video.
        return !TextUtils.isEmpty(video);
    }

    /**
     * Gives the same value as getIs_black, since both accessor styles read the one field.
     */
    public boolean is_black() {
        return is_black;
    }

    /**
     * Gives the same value as getIs_like, since both accessor styles read the one field.
     */
    public boolean is_like() {
        return is_like;
    }

    public void setEducation(ZoneUserEntity.EducationEntity education) {
        this.education = education;
    }

    public void setFollower_count(int followerCount) {
        this.follower_count = followerCount;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIcon(ImageEntity icon) {
        this.icon = icon;
    }

    public void setImages(ArrayList<ImageEntity> images) {
        this.images = images;
    }

    public void setIs_black(boolean isBlack) {
        this.is_black = isBlack;
    }

    public void setIs_like(boolean isLike) {
        this.is_like = isLike;
    }

    public void setNick_name(String nickName) {
        this.nick_name = nickName;
    }

    public void setSeen_count(int seenCount) {
        this.seen_count = seenCount;
    }

    public void setTags(ArrayList<TagEntity> tags) {
        this.tags = tags;
    }

    public void setUser_id(String userId) {
        this.user_id = userId;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in ZoneUserEntity(Parcel): user_id, video,
        // nick_name, the three ints, the two flags, images, icon, tags, education. Adding or
        // reordering a field means changing both places, or every later read shifts.
        dest.writeString(this.user_id);
        dest.writeString(this.video);
        dest.writeString(this.nick_name);
        dest.writeInt(this.gender);
        dest.writeInt(this.follower_count);
        dest.writeInt(this.seen_count);
        // Booleans go out as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.is_black ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_like ? (byte) 1 : (byte) 0);
        // writeTypedList calls each ImageEntity's own writeToParcel and writes a null list as a
        // length of -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.images);
        // writeParcelable records the object's class name before its fields and writes a null icon
        // as a null name, so null survives the round trip.
        dest.writeParcelable(this.icon, flags);
        dest.writeTypedList(this.tags);
        dest.writeParcelable(this.education, flags);
    }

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
     * Set in the static block to a ZoneUserEntity$1 instance; Android looks up a Parcelable's
     * public static CREATOR field when unparceling it.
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
     * Stores each argument as given; the lists and nested objects are kept by reference rather
     * than copied.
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
     * Reads fields in exactly the order writeToParcel wrote them. images and tags are rebuilt
     * through their element classes' CREATOR fields, and icon and education through readParcelable
     * with the class loader of their type.
     */
    protected ZoneUserEntity(Parcel in) {
        this.user_id = in.readString();
        this.video = in.readString();
        this.nick_name = in.readString();
        this.gender = in.readInt();
        this.follower_count = in.readInt();
        this.seen_count = in.readInt();
        // Any non-zero byte counts as true, matching the 1 or 0 that writeToParcel writes.
        this.is_black = in.readByte() != 0;
        this.is_like = in.readByte() != 0;
        this.images = in.createTypedArrayList(ImageEntity.CREATOR);
        this.icon = in.readParcelable(ImageEntity.class.getClassLoader());
        this.tags = in.createTypedArrayList(ZoneUserEntity.TagEntity.CREATOR);
        this.education = in.readParcelable(ZoneUserEntity.EducationEntity.class.getClassLoader());
    }

    /**
     * Leaves every field null, 0 or false, so hasVideo is false and getVideoThumb returns null.
     */
    public ZoneUserEntity() {
    }

    /**
     * Parcelable holder for a school, a major and a year, all three kept as strings.
     */
    public static class EducationEntity implements Parcelable {
        public String getMajor() {
            return major;
        }

        public String getSchool() {
            return school;
        }

        public String getYear() {
            return year;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setYear(String year) {
            this.year = year;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order school, major, year must match the reads in EducationEntity(Parcel).
            dest.writeString(this.school);
            dest.writeString(this.major);
            dest.writeString(this.year);
        }

        private String school;
        private String major;
        private String year;
        /**
         * Set in the static block to a ZoneUserEntity$EducationEntity$1 instance, which
         * readParcelable uses when the outer Parcel constructor reads education.
         */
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
         * Supplies EducationEntity.class as the class the entity converter base builds.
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
            protected Class<? extends ZoneUserEntity.EducationEntity> provideClass() {
                return ZoneUserEntity.EducationEntity.class;
            }
        }

        /**
         * Reads the three strings in the order writeToParcel wrote them.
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
     * Parcelable holder for one tag: a label string and a list of content strings.
     */
    public static class TagEntity implements Parcelable {
        public ArrayList<String> getContent() {
            return content;
        }

        public String getLabel() {
            return label;
        }

        public void setContent(ArrayList<String> content) {
            this.content = content;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The label goes first, then the list; writeStringList writes a null list as -1, which
            // createStringArrayList turns back into null.
            dest.writeString(this.label);
            dest.writeStringList(this.content);
        }

        private String label;
        private ArrayList<String> content;
        /**
         * Set in the static block to a ZoneUserEntity$TagEntity$1 instance, which the outer Parcel
         * constructor passes to createTypedArrayList.
         */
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
         * Supplies TagEntity as the element class for the list converter base, the element type of
         * the outer tags field.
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
            protected Class<? extends ZoneUserEntity.TagEntity> provideClass() {
                return ZoneUserEntity.TagEntity.class;
            }
        }

        public TagEntity() {
        }

        /**
         * Reads the label and then the list, the same order writeToParcel used.
         */
        protected TagEntity(Parcel in) {
            this.label = in.readString();
            this.content = in.createStringArrayList();
        }
    }
}
