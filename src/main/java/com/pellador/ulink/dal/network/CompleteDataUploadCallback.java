/*
 * Holds the profile values given to completeData until the avatar upload finishes. It then submits
 * them together with the first uploaded key and the current user's token, and passes the reply to
 * CompleteDataCallback. An empty upload result ends the flow with a failure event and no server
 * request.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.event.CompleteDataEvent;
import com.pellador.ulink.util.QiniuHelper;
import com.pellador.ulink.util.UserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class CompleteDataUploadCallback implements QiniuHelper.UploadCallback {
    /**
     * Every field is final and set only in the constructor, so the values submitted are the ones
     * captured when the upload started.
     */
    final  CompleteDataNWer                completeDataNWer;
    final  String                username;
    final  int                   gender;
    final  String                school;
    final  String                specialty;
    final  String                year;

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{3619, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CompleteDataUploadCallback(CompleteDataNWer completeDataNWer, String username, int gender, String school, String specialty, String year) {
        this.completeDataNWer = completeDataNWer;
        this.username = username;
        this.gender = gender;
        this.school = school;
        this.specialty = specialty;
        this.year = year;
    }

    @Override
    public void onComplete(List<QiniuHelper.UploadHolder> successList) {
        // An empty list means the avatar did not upload; a failure CompleteDataEvent is posted and
        // the profile is not sent.
        if (successList.isEmpty()) {
            EventBus.getDefault().post(new CompleteDataEvent(null, new Throwable("头像上传失败")));
            return;
        }
        // gender is sent as a decimal string, so 1 becomes "1"; the token is read at upload
        // completion, not when completeData was called.
        completeDataNWer.getService().completeData(UserManager.getInstance().getUser().getUser_token(), successList.get(0).getKey(),
                username, String.valueOf(gender), school, specialty, year).enqueue(new CompleteDataCallback(this));
    }
}
