/*
 * Adapter for a photo picker grid. Each cell is a square ImageView built in code that shows a
 * photo path through ImageLoader, or an add icon after the last photo. getItemCount adds that
 * extra add cell only while there are fewer than maxCount photos. Each bind attaches a
 * PhotoClickListener, which reads the package-visible mPhotoList and mOnPhotoClickListener to send
 * the click to onPhotoClick or onAddBtnClick.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import august1996.top.corelib.tool.ImageLoader;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectAdapter extends RecyclerView.Adapter {
    List<String> mPhotoList;
    OnPhotoClickListener mOnPhotoClickListener;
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
        checkArg();
    }

    /**
     * Runs from the constructor and from setPhotoList. A null list becomes an empty ArrayList, so
     * the later size() calls cannot fail, and a maxCount or photoSize of zero or less throws
     * IllegalArgumentException.
     */
    private void checkArg() {
        if (mPhotoList == null) {
            mPhotoList = new ArrayList<>();
        }
        if (mMaxCount <= 0 || mPhotoSize <= 0) {
            throw new IllegalArgumentException("maxCount and photoSize must be positive");
        }
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        mOnPhotoClickListener = onPhotoClickListener;
    }

    public void setPhotoList(List<String> photoList) {
        // Null is accepted here, because checkArg replaces it before the refresh.
        mPhotoList = photoList;
        checkArg();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder_2(parent, viewType);
    }

    public PhotoSelectAdapter.ViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Width and height both use mPhotoSize, so each cell is a square of that many pixels, and
        // CENTER_CROP fills it.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(mPhotoSize, mPhotoSize));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        onBindViewHolder((PhotoSelectAdapter.ViewHolder) holder, position);
    }

    public void onBindViewHolder(PhotoSelectAdapter.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        // the cell after the photos adds one
        if (position < mPhotoList.size()) {
            ImageLoader.getInstance().displayImage(mPhotoList.get(position), imageView);
        } else {
            imageView.setImageResource(android.R.drawable.ic_input_add);
        }
        // A new listener is created on every bind, so the position it holds matches the cell's
        // current position.
        holder.itemView.setOnClickListener(new PhotoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // With maxCount 3: no photos give 1 cell (the add cell), 2 photos give 3 cells (two photos
        // plus add), and 3 photos give 3 cells with no add cell. If the list holds more than
        // maxCount, only the first maxCount photos are shown.
        return mPhotoList.size() < mMaxCount ? mPhotoList.size() + 1 : mMaxCount;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    public interface OnPhotoClickListener {
        void onAddBtnClick();

        void onPhotoClick(int position, String photo);
    }
}
