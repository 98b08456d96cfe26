package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.DateEntity;

import java.util.List;

public class DateMainAdapter extends RecyclerView.Adapter {
    /**
     * View type ids that getItemViewType returns. They must differ because RecyclerView pools
     * recycled holders by view type.
     */
    public static final int HEADER_HOLDER = 1;
    public static final int DATE_HOLDER = 2;

    private static final int MAX_DATE_CONTENT_LENGTH = 50;

    /**
     * Package-private, so other classes in this package can read and write mData and
     * mFirstHistoryPos directly.
     */
    List<DateEntity> mData;
    int mFirstHistoryPos;

    private OnClickedListener mOnClickedListener;

    static {
        fixHelper.fixfunc(new int[]{8986, 8987, 8988, 8989, 8990, 8991, 8992, 8993, 8994});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void setOnButtonClickedListener(OnClickedListener listener) ;

    @Override
    public native int getItemViewType(int position) ;

    public native void setList(List<DateEntity> list) ;

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) ;

    /**
     * Not an override, so RecyclerView never calls this method. Only onCreateViewHolder is invoked
     * by the framework.
     */
    public native GenericRecyclerAdapter.ViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType) ;

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position) ;

    /**
     * This overload takes GenericRecyclerAdapter.ViewHolder, so RecyclerView never calls it. Only
     * the RecyclerView.ViewHolder version is an override.
     */
    public native void onBindViewHolder(GenericRecyclerAdapter.ViewHolder holder, int position) ;

    @Override
    public native int getItemCount() ;

    public native void updateFirstHistoryPos() ;

    /**
     * Callbacks for a date row. Each one receives the DateEntity, and onInterestClicked also gets
     * the clicked View.
     */
    public interface OnClickedListener{
        void onItemClicked(DateEntity dateEntity);

        void onInterestClicked(View v, DateEntity dateEntity);

        void onInvokeClicked(DateEntity dateEntity);

        void onAvatarClicked(DateEntity dateEntity);

        void onCommentClicked(DateEntity dateEntity);
    }

    public static class HeaderHolder extends GenericRecyclerAdapter.ViewHolder {

        static {
            fixHelper.fixfunc(new int[]{1953, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public HeaderHolder(View itemView) {
            super(itemView);
        }

        public static HeaderHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot must be false. RecyclerView attaches item views itself and rejects a
            // new holder view that already has a parent.
            View view = inflater.inflate(R.layout.history_header_layout, parent, false);
            return new HeaderHolder(view);
        }

        public native void setText(String text) ;
    }

    public static class DateHolder extends GenericRecyclerAdapter.ViewHolder {
        OnClickedListener mOnClickedListener;

        static {
            fixHelper.fixfunc(new int[]{5542, 5543});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public static DateHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Same rule as the header: inflate against the parent for its layout params, but do
            // not attach.
            View view = inflater.inflate(R.layout.item_date_layout, parent, false);
            return new DateHolder(view);
        }

        public DateHolder(View itemView) {
            super(itemView);
        }

        public native void bindDate(List<DateEntity> dateList, int position, int firstHistoryPos) ;

        public native void setOnButtonClickedListener(OnClickedListener listener) ;
    }
}
