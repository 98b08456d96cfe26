/*
 * Drives a RecyclerView from a list that stays the caller's own and may be null, which counts as
 * empty. Each row is inflated from one layout and bound by the subclass's setData; binding also
 * attaches a click listener that reports the row's current adapter position. setList, refresh,
 * clear and setSelectedPosition all end in notifyDataSetChanged, so every visible row is bound
 * again. The ViewHolder caches child views and offers chainable setters for text, text color and
 * images.
 */
package august1996.top.corelib.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import august1996.top.corelib.tool.ImageLoader;

import java.util.List;

/**
 * 通用的RecyclerView适配器
 * 子类只需在setData中绑定一行，行布局由构造时的layoutID给出
 */
public abstract class GenericRecyclerAdapter<T> extends RecyclerView.Adapter<GenericRecyclerAdapter.ViewHolder> {
    /**
     * The caller's list itself, so changes made outside show after a notify call. May be null.
     */
    protected List<T> mData;
    protected int mLayoutID;
    /**
     * Starts at -1, which no row position equals, so no row counts as selected until
     * setSelectedPosition is called.
     */
    protected int mSelectedPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public GenericRecyclerAdapter(List<T> data, int layoutID) {
        mData = data;
        mLayoutID = layoutID;
    }

    /**
     * Only reached when mData is non-null, since a null list gives a count of 0.
     */
    public abstract void setData(ViewHolder holder, List<T> data, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setList(List<T> list) {
        // Keeps the reference without copying; later outside changes show after the next notify.
        mData = list;
        notifyDataSetChanged();
    }

    public void refresh(List<T> list) {
        setList(list);
    }

    public void clear() {
        // Empties the caller's own list; a null list only triggers the notify.
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutID, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        setData(holder, mData, position);
        // A new listener per bind replaces the one the recycled itemView held for its earlier row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener and position are read at click time, so a listener set later still
                // counts and inserted or removed rows do not shift the position.
                int pos = holder.getAdapterPosition();
                // getAdapterPosition gives NO_POSITION when the row was removed or the data
                // changed and has not been laid out again; such clicks are dropped.
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Caches each looked-up child by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            // A missing id caches null, so it is searched again on each call.
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }

        /**
         * These lookups all go through getView and share its cache; where the return type is
         * TextView or ImageView, a view of another class throws ClassCastException.
         */
        public View getViewById(int id) {
            return getView(id);
        }

        public View findViewById(int id) {
            return getView(id);
        }

        public TextView getTextView(int id) {
            return getView(id);
        }

        public TextView findTextViewById(int id) {
            return getView(id);
        }

        public ImageView getImageView(int id) {
            return getView(id);
        }

        public <V extends View> V getAnimateButton(int id) {
            return getView(id);
        }

        public ViewHolder setText(int id, CharSequence text) {
            // An id missing from the row throws NullPointerException here.
            getTextView(id).setText(text);
            return this;
        }

        /**
         * @param colorRes a color resource id, not a color value
         */
        public ViewHolder setTextColor(int id, int colorRes) {
            getTextView(id).setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
            return this;
        }

        /**
         * An empty url shows the resource alone, otherwise the resource is the placeholder.
         */
        public ViewHolder setImage(int id, String url, int resId) {
            if (TextUtils.isEmpty(url)) {
                getImageView(id).setImageResource(resId);
            } else {
                ImageLoader.getInstance().displayImage(url, getImageView(id), resId);
            }
            return this;
        }
    }
}
