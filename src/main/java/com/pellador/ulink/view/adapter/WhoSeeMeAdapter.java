package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;

import java.util.List;

import net.pellador.common.widget.recyclerview.LoadingFooter;

/**
 * Raw RecyclerView.Adapter holding normal rows plus one footer row, whose state comes from
 * LoadingFooter.FooterState.
 */
public class WhoSeeMeAdapter extends RecyclerView.Adapter {
    /**
     * View type codes for normal rows and the footer. They must differ, or onCreateViewHolder
     * cannot tell which holder to build.
     */
    private final int NORMAL_LAYOUT = 1;
    private final int FOOTER_LAYOUT = 2;
    private MoreHistoryHolder footerHolder;
    private int layoutID;
    private OnItemClickListener<WhoSeeMeEntity> mOnItemClickListener;
    private List<WhoSeeMeEntity> mData;
    /**
     * The footer state starts at Normal until setState changes it.
     */
    private LoadingFooter.FooterState state = LoadingFooter.FooterState.Normal;
    /**
     * Final, so the more-history callback is fixed for the adapter's lifetime once the constructor
     * sets it.
     */
    private final MoreHistoryHolder.clickMoreHistoryListener clickMoreHistoryListener;

    static {
        fixHelper.fixfunc(new int[]{1852, 1853, 1854, 1855, 1856, 1857, 1858, 1859, 1860});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores the data list by reference, not as a copy, so changes the caller makes to it show
     * here.
     */
    public WhoSeeMeAdapter(List<WhoSeeMeEntity> data, int layoutID, MoreHistoryHolder.clickMoreHistoryListener listener) {
        this.layoutID = layoutID;
        this.mData = data;
        this.clickMoreHistoryListener = listener;
    }

    public native void setList(List<WhoSeeMeEntity> listData);

    protected native void setData(List<WhoSeeMeEntity> datas, NormalHolder holder, int position);

    public native void setOnItemClickListener(OnItemClickListener<WhoSeeMeEntity> listener);

    @Override
    public native int getItemViewType(int position);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public native LoadingFooter.FooterState getState();

    public native void setState(LoadingFooter.FooterState state);

    public interface OnItemClickListener<T> {
        void onItemClick(View view, List<T> mData, int position);
    }

    /**
     * Row holder that keeps one SparseArray of child views per holder, keyed by int resource ID.
     */
    public static class NormalHolder extends RecyclerView.ViewHolder {

        private SparseArray<View> views = new SparseArray<>();

        static {
            fixHelper.fixfunc(new int[]{3799, 3800, 3801, 3802, 3803, 3804, 3805});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public NormalHolder(View itemView) {
            super(itemView);
        }

        public native View getView(int res_id);

        public native void setText(int res_id, String content);

        public native void setImageURL(int res_id, String url);

        public native void setBitmapImage(int viewId, Bitmap bitmap);

        public native void setRescouceImage(int res_id, int res);

        public native void setOnClickListener(int res_id, View.OnClickListener listener);

        public native void setOnLongClickListener(int res_id, View.OnLongClickListener listener);

    }

}
