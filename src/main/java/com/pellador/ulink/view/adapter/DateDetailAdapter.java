package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.entity.db.DateEntity;

import java.util.List;

/**
 * Adapter for one date followed by its comments.
 */
public class DateDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type values; the two must stay distinct.
     */
    private static final int DATE_HOLDER = 1;
    private static final int COMMENT_HOLDER = 2;
    /**
     * getAtText repeats these two literals instead of using the constants, so a change to one must
     * be made to both.
     */
    public static final String REPLAY_TO_PREFIT = "\u56de\u590d @";
    public static final String REPLAY_TO_SUBFIT = ":";
    /**
     * Data and listeners stay null until their setters are called; the constructor sets nothing.
     */
    private DateEntity mDateEntity;
    private List<DateCommentEntity> mCommentList;
    private DateHolder mDateHolder;
    private OnCommentClickListener mOnCommentClickListener;
    private OnDateClickListener mOnDateClickListener;
    private OnItemClickListener mOnItemClickListener;

    static OnItemClickListener access$000(DateDetailAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

    static List access$100(DateDetailAdapter adapter) {
        return adapter.mCommentList;
    }


    @Override
    public native int getItemViewType(int position);

    @Override
    public native int getItemCount();

    /**
     * Builds prefix + name + ":", e.g. "Tom" gives REPLAY_TO_PREFIT + "Tom:". A null name gives
     * the text "null".
     */
    public static String getAtText(String name) {
        return "\u56de\u590d @" + name + ":";
    }


    /**
     * Each callback gets the clicked view and the date entity it was bound to.
     */
    public interface OnDateClickListener {
        void onAvatarClick(View view, DateEntity dateEntity);

        void onTimeClick(View view, DateEntity dateEntity);

        void onLocationClick(View view, DateEntity dateEntity);

        void onDeleteClick(View view, DateEntity dateEntity);
    }

    public DateDetailAdapter() {
    }

    public native void setOnDateClickListener(OnDateClickListener onDateClickListener);

    public native void setDate(DateEntity dateEntity);


    public native void setList(List<DateCommentEntity> list);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Holder base class with child views keyed by resource id in mView, one map per holder.
     */
    public static class BaseHolder extends RecyclerView.ViewHolder {
        SparseArray<View> mView = new SparseArray<>();

        static {
            fixHelper.fixfunc(new int[]{4606, 4607, 4608, 4609, 4610});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public BaseHolder(View itemView) {
            super(itemView);
        }

        /**
         * Setters return this holder, so calls can be chained.
         */
        public native BaseHolder image(int resId, int value);

        public native BaseHolder text(int resId, String value);

        /**
         * Same id-based lookup as image(int, int), but takes a URL string instead of an int.
         */
        public native BaseHolder image(int resId, String url);

        public native BaseHolder click(int resId, View.OnClickListener listener);

        public native View getView(int resId);
    }

    static {
        fixHelper.fixfunc(new int[]{6986, 6987, 6988, 6989, 6990, 6991, 6992, 6993, 6994});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void setOnItemClickListener(OnItemClickListener onItemClickListener);

    public native void setOnCommentClickListener(OnCommentClickListener onCommentClickListener);


    /**
     * Gets the clicked view, its comment and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, DateCommentEntity entity, int position);
    }

    public interface OnCommentClickListener {
        void onAvatarClick(View view, DateCommentEntity dateCommentEntity);
    }

    /**
     * Holder for the date row; keeps its own date listener.
     */
    static class DateHolder extends BaseHolder {
        private OnDateClickListener mOnDateClickListener;

        static {
            fixHelper.fixfunc(new int[]{2152, 2153});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Package-level read access to the holder's private listener.
         */
        static OnDateClickListener access$200(DateHolder holder) {
            return holder.mOnDateClickListener;
        }

        public DateHolder(View itemView) {
            super(itemView);
        }

        public native void bindDate(DateEntity dateEntity);

        public native void setOnDateClickListener(OnDateClickListener onDateClickListener);
    }

    /**
     * Holder for a comment row; keeps its own comment listener.
     */
    static class CommentHolder extends BaseHolder {

        private OnCommentClickListener mOnCommentClickListener;

        static {
            fixHelper.fixfunc(new int[]{4752, 4753});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Package-level read access to the holder's private listener.
         */
        static OnCommentClickListener access$300(CommentHolder holder) {
            return holder.mOnCommentClickListener;
        }

        public CommentHolder(View itemView) {
            super(itemView);
        }

        public native void setOnCommentClickListener(OnCommentClickListener onCommentClickListener);

        public native void bindComment(DateEntity date, DateCommentEntity comment);
    }
}
