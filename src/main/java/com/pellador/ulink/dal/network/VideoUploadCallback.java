package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.QiniuHelper;

import java.util.List;

/**
 * Gets every finished upload holder in one list; owner fixes which ShowWallNWer it belongs to.
 */
class VideoUploadCallback implements QiniuHelper.UploadCallback {

    final ShowWallNWer owner;

    static {
        fixHelper.fixfunc(new int[]{5684, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VideoUploadCallback(ShowWallNWer owner) {
        this.owner = owner;
    }


    @Override
    public native void onComplete(List<QiniuHelper.UploadHolder> objList);
}
