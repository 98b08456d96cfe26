/*
 * Represents a rating result: an int rating_status plus a list of RatingItem. Each item pairs an
 * EvaluatorBean profile with an int rating_number. All three classes are mutable beans created by
 * default construction and filled through setters. getRatings returns the stored list reference
 * itself, so it is null until setRatings runs.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class RatingsEntity {

    private int rating_status;// 评价状态

    static {
        fixHelper.fixfunc(new int[]{2418, 2419, 2420, 2421});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getRating_status() {
        return rating_status;
    }

    public void setRating_status(int rating_status) {
        this.rating_status = rating_status;
    }

    /**
     * These accessors come before the ratings field declared further down, which Java allows
     * because member order in a class body does not matter.
     */
    public List<RatingItem> getRatings() {
        return ratings;
    }

    public void setRatings(List<RatingItem> ratings) {
        this.ratings = ratings;
    }

    private List<RatingItem> ratings;// 评价集合

    /**
     * One evaluation: the evaluator who gave it and the int rating_number attached to it.
     */
    public static class RatingItem {

        private EvaluatorBean evaluator;
        /**
         * rating_number has no range check. A value that was never set reads as 0, which looks the
         * same as an explicit 0.
         */
        private int rating_number;

        static {
            fixHelper.fixfunc(new int[]{4251, 4252, 4253, 4254});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public EvaluatorBean getEvaluator() {
            return evaluator;
        }

        public void setEvaluator(EvaluatorBean evaluator) {
            this.evaluator = evaluator;
        }

        public int getRating_number() {
            return rating_number;
        }

        public void setRating_number(int rating_number) {
            this.rating_number = rating_number;
        }

    }

    /**
     * Declared as a sibling of RatingItem rather than inside it, so other code can name it
     * directly as RatingsEntity.EvaluatorBean.
     */
    public static class EvaluatorBean {

        private String user_id;
        private String nick_name;
        private String icon;
        /**
         * Fields match DateUserEntity one for one, yet the two types are unrelated, so converting
         * means copying field by field. gender codes are not defined here.
         */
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

    }

}
