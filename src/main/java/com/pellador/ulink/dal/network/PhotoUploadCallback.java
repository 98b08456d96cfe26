package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.QiniuHelper;

import java.util.List;

/**
 * Gets every upload holder in one list through onComplete; owner ties it to a single ShowWallNWer.
 */
class PhotoUploadCallback implements QiniuHelper.UploadCallback {

    final ShowWallNWer owner;

    static {
        fixHelper.fixfunc(new int[]{5753, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhotoUploadCallback(ShowWallNWer owner) {
        this.owner = owner;
    }

    @Override
    public native void onComplete(List<QiniuHelper.UploadHolder> objList);
}
