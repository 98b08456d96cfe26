package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.List;

/**
 * Raw RecyclerView.Adapter over photo strings, with a maximum count and a photo size given at
 * construction.
 */
public class PhotoSelectAdapter extends RecyclerView.Adapter {
    private List<String> mPhotoList;
    private OnPhotoClickListener mOnPhotoClickListener;
    private int mMaxCount;
    private int mPhotoSize;

    static {
        fixHelper.fixfunc(new int[]{9065, 9066, 9067, 9068, 9069, 9070, 9071, 9072});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PhotoSelectAdapter(List<String> photoList, int maxCount, int photoSize) {
        this.mPhotoList = photoList;
        this.mMaxCount = maxCount;
        this.mPhotoSize = photoSize;
        // checkArg runs after all three fields are assigned, so it sees every constructor
        // argument.
        checkArg();
    }

    private native void checkArg();

    public native void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener);

    public native void setPhotoList(List<String> photoList);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Typed variant next to the raw onCreateViewHolder override, whose signature RecyclerView
     * requires.
     */
    public native PhotoSelectAdapter.ViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position);

    /**
     * Typed overload. The raw override above keeps the RecyclerView.ViewHolder signature.
     */
    public native void onBindViewHolder(PhotoSelectAdapter.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * The add button and photo taps have separate callbacks, so a listener can tell them apart.
     */
    public interface OnPhotoClickListener {
        void onAddBtnClick();

        void onPhotoClick(int position, String photo);
    }
}
