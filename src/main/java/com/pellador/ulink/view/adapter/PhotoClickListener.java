/*
 * Click handler for one cell of PhotoSelectAdapter, tied to the position the cell had when it was
 * bound. With no listener set, a click does nothing. A position inside the photo list reports that
 * photo, and any later position reports a click on the add button.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PhotoClickListener implements View.OnClickListener {
    final int position;
    final PhotoSelectAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{9002, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhotoClickListener(PhotoSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnPhotoClickListener == null) {
            return;
        }
        // The list size is read at click time, not bind time, so a photo list replaced after
        // binding decides which callback runs.
        if (position < adapter.mPhotoList.size()) {
            adapter.mOnPhotoClickListener.onPhotoClick(position, adapter.mPhotoList.get(position));
        } else {
            adapter.mOnPhotoClickListener.onAddBtnClick();
        }
    }
}
