package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.pellador.ulink.entity.MyDatePassEntity;

import java.util.List;

import net.pellador.common.widget.DoubleImageView;

/**
 * Adapter for passed users with toggle, content and blank row kinds.
 */
public class DateHistoryPassUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, kept by reference, so outside changes show here.
     */
    private List<MyDatePassEntity.User> mData;
    private int mlayoutId;


    /**
     * Row-kind values; the listener's type argument carries one of these.
     */
    public static final int TYPE_TOGGLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_BLANK = 2;

    static OnItemClickListener access$000(DateHistoryPassUsersAdapter adapter) {
        return adapter.mListener;
    }

    static List access$100(DateHistoryPassUsersAdapter adapter) {
        return adapter.mData;
    }

    @Override
    public native int getItemViewType(int position);

    /**
     * Starts false, as Java fields do.
     */
    private boolean mIsShowAll;


    public DateHistoryPassUsersAdapter(List<MyDatePassEntity.User> data, int layoutId) {
        this.mData = data;
        this.mlayoutId = layoutId;
    }

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public native void toggle();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * Receives the whole list, the position and the row kind.
     */
    public interface OnItemClickListener {
        void onClick(List<MyDatePassEntity.User> data, int position,int type);
    }
    private OnItemClickListener mListener;

    public native void setListener(OnItemClickListener listener);

    private DoubleImageView mToggleImage;


    private native void setImageViewlByShowAll(ImageView view);

    static {
        fixHelper.fixfunc(new int[]{7357, 7358, 7359, 7360, 7361, 7362, 7363});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
