/*
 * Receives the QiniuHelper.upload result for ShowWallNWer.updateVideo and registers the uploaded
 * video with updateUserVideo; VideoUserCallback then posts UpdateUserVideoEvent.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.event.UpdateUserVideoEvent;
import com.pellador.ulink.util.QiniuHelper;
import com.pellador.ulink.util.UserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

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
    public void onComplete(List<QiniuHelper.UploadHolder> successList) {
        // Nothing uploaded: posts UpdateUserVideoEvent with null video, null images and a fixed
        // error message, and sends no request.
        if (successList.isEmpty()) {
            EventBus.getDefault().post(new UpdateUserVideoEvent(null, null, new Throwable("视频上传失败")));
            return;
        }
        // Only the first key is sent; with several successful uploads the rest are not passed on.
        owner.getService().updateUserVideo(UserManager.getInstance().getUser().getUser_token(), successList.get(0).getKey()).enqueue(new VideoUserCallback(this));
    }
}
