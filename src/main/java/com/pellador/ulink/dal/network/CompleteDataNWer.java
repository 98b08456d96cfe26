/*
 * Singleton that starts profile completion. The avatar file is uploaded first, and the profile
 * values travel inside CompleteDataUploadCallback until the upload ends; the outcome arrives as a
 * CompleteDataEvent.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.QiniuHelper;

import java.io.File;

public class CompleteDataNWer extends BaseNWer {

    private static CompleteDataNWer instance = new CompleteDataNWer();

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{1907, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static CompleteDataNWer getInstance() {
        return instance;
    }

    private CompleteDataNWer() {

    }

    /**
     * raw must not be null, because getAbsolutePath is called on it directly; the other values are
     * passed on unchanged.
     */
    public void completeData(File raw, String username, int gender, String school, String specialty, String year) {
        // The avatar goes up first; the profile follows with its key.
        QiniuHelper.upload(new CompleteDataUploadCallback(this, username, gender, school, specialty, year), raw.getAbsolutePath());
    }
}
