/*
 * Receives the outcome of QiniuHelper.upload for ShowWallNWer.updateUserPhotos. When at least one
 * file uploaded, it sends the upload keys to the server with updateUserPhoto. The server reply
 * goes to ImageListCallback, which posts UpdateUserImageEvent. An empty success list posts that
 * event with an error directly and sends no request.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.event.UpdateUserImageEvent;
import com.pellador.ulink.util.QiniuHelper;
import com.pellador.ulink.util.UserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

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
    public void onComplete(List<QiniuHelper.UploadHolder> successList) {
        if (successList.isEmpty()) {
            EventBus.getDefault().post(new UpdateUserImageEvent(null, new Throwable("照片上传失败")));
            return;
        }
        // Joins the keys with commas and no leading separator: keys k1, k2, k3 give "k1,k2,k3".
        StringBuilder images = new StringBuilder();
        for (QiniuHelper.UploadHolder holder : successList) {
            images.append(images.length() == 0 ? "" : ",").append(holder.getKey());
        }
        owner.getService().updateUserPhoto(UserManager.getInstance().getUser().getUser_token(), images.toString()).enqueue(new ImageListCallback(owner));
    }
}
