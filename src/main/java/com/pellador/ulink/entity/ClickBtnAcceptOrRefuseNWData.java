/*
 * Mutable payload that pairs a user id and an activity id with an integer state. It is filled
 * through setters after default construction, and toString is declared native.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ClickBtnAcceptOrRefuseNWData {

    private String user_id;
    private String activity_id;
    /**
     * No constructor sets state, so it reads 0 until setState is called, while user_id and
     * activity_id start as null.
     */
    private int state;

    static {
        fixHelper
                .fixfunc(new int[]{4939, 4940, 4941, 4942, 4943, 4944, 4945});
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

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public native String toString();

}
