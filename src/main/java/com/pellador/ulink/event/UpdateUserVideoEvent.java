/*
 * Carries the result of updating a user's video: the video string, its image list and any
 * Throwable. The constructor sets all three at once, and getters and setters expose them without
 * checks between them.
 */
package com.pellador.ulink.event;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.ImageEntity;

import java.util.ArrayList;

public class UpdateUserVideoEvent {

    private String video;
    private ArrayList<ImageEntity> images;
    /**
     * No check links error to video or images. A receiver may see data and an error together, or
     * neither, and must test each field.
     */
    private Throwable error;

    static {
        fixHelper.fixfunc(new int[]{6116, 6117, 6118, 6119, 6120, 6121});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UpdateUserVideoEvent(String video, ArrayList<ImageEntity> images, Throwable error) {
        this.video = video;
        this.images = images;
        this.error = error;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public ArrayList<ImageEntity> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageEntity> images) {
        this.images = images;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
