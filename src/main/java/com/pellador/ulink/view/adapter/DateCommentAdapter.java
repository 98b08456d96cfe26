/*
 * A recycler adapter for a list of date comments that ends in an extra "bottom" row. The
 * constructor appends one blank entity to the caller's list, and that entry becomes the last row.
 * getItemViewType turns the last row into the bottom layout unless loadCache is set.
 * onBindViewHolder passes comment rows to the subclass's setData. Every row, the bottom one
 * included, reports taps through DateCommentPositionClickListener to the registered
 * OnItemClickListener.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.MyDateCommentEntity;

import java.util.List;

public abstract class DateCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MyDateCommentEntity> mData;
    private boolean loadCache;

    /**
     * The list is kept by reference and grows by one here, so it must accept add. Its size from
     * now on counts the blank row. For example, 3 comments give 4 rows.
     */
    public DateCommentAdapter(List<MyDateCommentEntity> data) {
        this.mData = data;
        this.mData.add(new MyDateCommentEntity());
    }

    /**
     * Accessors used by DateCommentPositionClickListener to reach the listener and the list from
     * outside this class.
     */
    static OnItemClickListener access$000(DateCommentAdapter adapter) {
        return adapter.mListener;
    }

    static List access$100(DateCommentAdapter adapter) {
        return adapter.mData;
    }

    @Override
    public int getItemViewType(int position) {
        // the blank entry at the end, until a cache page replaces it, is the "earlier" row
        return position == mData.size() - 1 && !loadCache ? BOTTOM_TYPE : COMMENT_TYPE;
    }

    private final int BOTTOM_TYPE = 0;
    private final int COMMENT_TYPE = 1;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == BOTTOM_TYPE) {
            return new BottomViewHolder(inflater.inflate(R.layout.item_date_comment_bottom, parent, false));
        }
        mCommentViewHolder = new CommentViewHolder(inflater.inflate(R.layout.item_date_comment, parent, false));
        return mCommentViewHolder;
    }

    /**
     * Called with the whole list and the row index, so implementations index the list themselves.
     */
    public abstract void setData(List<MyDateCommentEntity> data, CommentViewHolder holder, int position);

    /**
     * Reuses DateDetailAdapter's BaseHolder for its cached view lookup. The bottom row's content
     * comes only from its layout.
     */
    private static class BottomViewHolder extends DateDetailAdapter.BaseHolder {
        public BottomViewHolder(View view) {
            super(view);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        private SparseArray<View> views;

        static {
            fixHelper.fixfunc(new int[]{4520, 4521, 4522, 4523, 4524, 4525, 4526});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public CommentViewHolder(View itemView) {
            super(itemView);
            views = new SparseArray<>();
        }

        /**
         * Caches each findViewById result by id. A lookup that finds nothing stores null, so it is
         * repeated on the next call.
         */
        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }

        public native void setImageURL(int id, String url);

        public void setText(int id, String text) {
            ((TextView) getView(id)).setText(text);
        }

        public native void setBitmapImage(int id, Bitmap bitmap);

        public native void setRescouceImage(int id, int resId);

        public native void setOnClickListener(int id, View.OnClickListener listener);

        public native void setOnLongClickListener(int id, View.OnLongClickListener listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            setData(mData, (CommentViewHolder) holder, position);
        }
        // A new listener is made on every bind, holding the position at that moment. After the
        // list changes, rows must be rebound through a notify call for taps to report the right
        // index.
        holder.itemView.setOnClickListener(new DateCommentPositionClickListener(this, position));
    }

    public interface OnItemClickListener {
        void onClick(List<MyDateCommentEntity> data, int position);
    }

    private DateCommentAdapter.CommentViewHolder mCommentViewHolder;

    public boolean isLoadCache() {
        return loadCache;
    }

    /**
     * Changing this does not refresh the list. A notify call is needed before the last row
     * switches layout.
     */
    public void setLoadCache(boolean loadCache) {
        this.loadCache = loadCache;
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    static {
        fixHelper.fixfunc(new int[]{1929, 1930, 1931, 1932, 1933, 1934, 1935});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
