/*
 * Carries one user's card data: the seven fields the full constructor sets, plus birthday, career,
 * base info, education and labels, which only setters fill. Getters hand back the stored
 * references, except getIcon and getBase_info, which can build a new object on each call. The
 * nested Career, BaseInfo and string-list converter classes each name their element class to the
 * converter base they extend, so one generic base can handle each of these nested values.
 */
package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.converter.BaseEntityConverter;
import com.pellador.ulink.entity.db.converter.ListBaseConverter;
import com.pellador.ulink.util.InfoHelper;

import java.util.ArrayList;

/**
 * Holds one user's profile fields plus the alreadyLikeIt value.
 */
public class RandomUserEntity {
    public int getAlreadyLikeIt() {
        return alreadyLikeIt;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getSchool_name() {
        return school_name;
    }

    public int getSexual() {
        return sexual;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAlreadyLikeIt(int alreadyLikeIt) {
        this.alreadyLikeIt = alreadyLikeIt;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public void setNick_name(String nickName) {
        this.nick_name = nickName;
    }

    public void setPhoto_url(String photoUrl) {
        this.photo_url = photoUrl;
    }

    public void setSchool_name(String schoolName) {
        this.school_name = schoolName;
    }

    public void setSexual(int sexual) {
        this.sexual = sexual;
    }

    public void setUser_id(String userId) {
        this.user_id = userId;
    }

    /**
     * These seven fields are exactly the ones the seven-argument constructor fills; the five
     * declared after them start as null.
     */
    private String user_id;
    private String photo_url;
    private String nick_name;
    private int sexual;
    private String school_name;
    private String faculty;
    private int alreadyLikeIt;
    // The card's other facts; birthday is yyyy-MM-dd, education the school and major, labels tag words.
    private String birthday;
    /**
     * Career and BaseInfo are nested objects rather than plain values, and each has its own
     * converter class further down that names it to the converter base.
     */
    private Career career;
    private BaseInfo base_info;
    private String education;
    private ArrayList<String> labels;

    static {
        // Binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{5932, 5933, 5934, 5935, 5936, 5937, 5938, 5939, 5940, 5941, 5942, 5943, 5944, 5945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores each argument as given, with no null or range checks; birthday, career, base_info,
     * education and labels stay null until their setters run.
     */
    public RandomUserEntity(String user_id, String photo_url, String nick_name, int sexual, String school_name, String faculty, int alreadyLikeIt) {
        this.user_id = user_id;
        this.photo_url = photo_url;
        this.nick_name = nick_name;
        this.sexual = sexual;
        this.school_name = school_name;
        this.faculty = faculty;
        this.alreadyLikeIt = alreadyLikeIt;
    }

    /**
     * Leaves every field at its default, null for the strings and objects and 0 for sexual and
     * alreadyLikeIt, for callers to fill through the setters.
     */
    public RandomUserEntity() {
    }

    /**
     * The card's picture, which is photo_url.
     */
    public Icon getIcon() {
        // Builds a new Icon on every call, so two calls give distinct objects holding the same
        // URL, and a null photo_url gives an Icon whose getBigimage returns null.
        return new Icon(photo_url);
    }

    public boolean isMan() {
        // The answer comes entirely from InfoHelper.isBoy applied to the sexual code; the field
        // itself is stored exactly as set, with no check here.
        return InfoHelper.isBoy(sexual);
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Career getCareer() {
        return career;
    }

    public void setCareer(Career career) {
        this.career = career;
    }

    /**
     * An answer without base_info reads as one with nothing in it.
     */
    public BaseInfo getBase_info() {
        // The fallback is neither stored nor shared: each call while base_info is null returns a
        // new object with height 0 and province null, and calling setHeight or setProvince on it
        // leaves this entity unchanged.
        return base_info == null ? new BaseInfo() : base_info;
    }

    public void setBase_info(BaseInfo base_info) {
        this.base_info = base_info;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public ArrayList<String> getLabels() {
        // Returns the stored list itself, so changes the caller makes to it show up here, and it
        // is null until setLabels runs.
        return labels;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    /**
     * Read-only holder for one image URL; the package-private constructor means only code in this
     * package, such as getIcon, can create one.
     */
    public static class Icon {
        private String bigimage;

        Icon(String bigimage) {
            this.bigimage = bigimage;
        }

        public String getBigimage() {
            return bigimage;
        }
    }

    /**
     * The trade the user works in or looks for.
     */
    public static class Career {
        private Trade trade;

        public Trade getTrade() {
            return trade;
        }

        public void setTrade(Trade trade) {
            this.trade = trade;
        }

        /**
         * Holds only the trade name, which is null until setName runs.
         */
        public static class Trade {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Supplies Career.class as the class the entity converter base builds for a career value.
         */
        public static class CareerConverter extends BaseEntityConverter<Career> {
            @Override
            protected Class<? extends Career> provideClass() {
                return Career.class;
            }
        }
    }

    /**
     * Height in centimetres and home province.
     */
    public static class BaseInfo {
        /**
         * Defaults to 0, which is also what the empty fallback from getBase_info reports.
         */
        private int height;
        private String province;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Supplies BaseInfo.class as the class the entity converter base builds for a base_info
         * value.
         */
        public static class BaseInfoConverter extends BaseEntityConverter<BaseInfo> {
            @Override
            protected Class<? extends BaseInfo> provideClass() {
                return BaseInfo.class;
            }
        }
    }

    /**
     * Supplies String as the element class for the list converter base, the element type of the
     * labels list.
     */
    public static class ListStringConverter extends ListBaseConverter<String> {
        @Override
        protected Class<? extends String> provideClass() {
            return String.class;
        }
    }
}
