/*
 * Carries the result of updating a user's images: the resulting image list, or the Throwable that
 * stopped the update. The constructor sets both fields together, and plain getters and setters
 * expose them.
 */
package com.pellador.ulink.event;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.ImageEntity;

import java.util.ArrayList;

public class UpdateUserImageEvent {

    private ArrayList<ImageEntity> list;
    /**
     * Nothing here ties this field to list. A listener must check each value itself, and both may
     * be null.
     */
    private Throwable error;

    static {
        fixHelper.fixfunc(new int[]{8385, 8386, 8387, 8388});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UpdateUserImageEvent(ArrayList<ImageEntity> list, Throwable error) {
        this.list = list;
        this.error = error;
    }

    public ArrayList<ImageEntity> getList() {
        return list;
    }

    public void setList(ArrayList<ImageEntity> list) {
        this.list = list;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
