package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * Holds an overall rating_status and the list of ratings. With no constructor, rating_status
 * starts at 0 and ratings starts as null.
 */
public class RatingsEntity {

    private int rating_status;// 评价状态

    static {
        fixHelper.fixfunc(new int[]{2418, 2419, 2420, 2421});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native int getRating_status();

    public native void setRating_status(int rating_status);

    public native List<RatingItem> getRatings();

    public native void setRatings(List<RatingItem> ratings);

    /**
     * Stays null until setRatings is called.
     */
    private List<RatingItem> ratings;// 评价集合

    /**
     * One rating: the evaluator and the rating_number they gave, an int whose range is not checked
     * here.
     */
    public static class RatingItem {

        private EvaluatorBean evaluator;
        private int rating_number;

        static {
            fixHelper.fixfunc(new int[]{4251, 4252, 4253, 4254});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native EvaluatorBean getEvaluator();

        public native void setEvaluator(EvaluatorBean evaluator);

        public native int getRating_number();

        public native void setRating_number(int rating_number);

    }

    /**
     * Same fields as DateUserEntity, but a separate nested type. Values must be copied field by
     * field to move between the two.
     */
    public static class EvaluatorBean {

        private String user_id;
        private String nick_name;
        private String icon;
        private int gender;
        private String school;
        private String major;

        static {
            fixHelper.fixfunc(new int[]{3331, 3332, 3333, 3334, 3335, 3336, 3337, 3338, 3339, 3340,
                                        3341, 3342});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getUser_id();

        public native void setUser_id(String user_id);

        public native String getNick_name();

        public native void setNick_name(String nick_name);

        public native String getIcon();

        public native void setIcon(String icon);

        public native int getGender();

        public native void setGender(int gender);

        public native String getSchool();

        public native void setSchool(String school);

        public native String getMajor();

        public native void setMajor(String major);

    }

}
