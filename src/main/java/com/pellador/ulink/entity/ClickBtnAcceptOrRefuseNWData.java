package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * No constructor is declared, so an instance starts with null ids and state 0 until the setters
 * run.
 */
public class ClickBtnAcceptOrRefuseNWData {

    private String user_id;
    private String activity_id;
    private int state;

    static {
        fixHelper
                .fixfunc(new int[]{4939, 4940, 4941, 4942, 4943, 4944, 4945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String getUser_id();

    public native void setUser_id(String user_id);

    public native String getActivity_id();

    public native void setActivity_id(String activity_id);

    public native int getState();

    public native void setState(int state);

    @Override
    public native String toString();

}
