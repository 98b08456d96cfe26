/*
 * A grid adapter of user avatars that can fold to a single row of seven cells. With more than
 * seven users, the folded state shows six avatars and a toggle arrow in the seventh cell. The
 * unfolded state shows every user, then blank cells, then the toggle as the last cell. toggle
 * flips the state and redraws. Taps on the toggle come back to toggle, and taps on avatars go to
 * the registered OnItemClickListener with the position read from the holder at click time.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import august1996.top.corelib.tool.ImageLoader;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.MyDatePassEntity;

import java.util.List;

import net.pellador.common.widget.DoubleImageView;

public class DateHistoryPassUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MyDatePassEntity.User> mData;
    private int mLayoutId;


    /**
     * Row kinds: the show-all toggle, a user, an empty cell before the toggle.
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

    /**
     * More than one row of users shows six and the toggle; shown all, the toggle closes the last
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        // Folded example: 10 users give 7 cells, with positions 0 to 5 as users and 6 as the
        // toggle, so users 6 to 9 are hidden.
        if (mData.size() > 7 && position == getItemCount() - 1) {
            return TYPE_TOGGLE;
        }
        return position < mData.size() ? TYPE_CONTENT : TYPE_BLANK;
    }

    /**
     * Starts false, so a long list first shows folded.
     */
    private boolean mIsShowAll;


    public DateHistoryPassUsersAdapter(List<MyDatePassEntity.User> data, int layoutId) {
        this.mData = data;
        this.mLayoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every kind. Its root must be an ImageView, and a DoubleImageView where
        // it becomes the toggle.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        switch (getItemViewType(position)) {
            case TYPE_TOGGLE:
                // Keeps the toggle view most recently bound.
                mToggleImage = (DoubleImageView) imageView;
                setImageViewByShowAll(mToggleImage);
                imageView.setOnClickListener(new DateHistoryPassUserClickListener(this, holder, TYPE_TOGGLE));
                break;
            case TYPE_CONTENT:
                ImageLoader.getInstance().displayImage(mData.get(position).getIcon(), imageView, R.drawable.nim_avatar_default);
                // The listener holds the holder rather than a position, so a tap reports the
                // holder's position at that moment.
                imageView.setOnClickListener(new DateHistoryPassUserClickListener(this, holder, TYPE_CONTENT));
                break;
            default:
                // Holders are recycled, so a blank cell clears any avatar and listener left from
                // an earlier bind.
                imageView.setImageDrawable(null);
                imageView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        if (mData.size() <= 7) {
            return mData.size();
        }
        // Unfolded example: 10 users give (10/7+1)*7 = 14 cells, with 0 to 9 as users, 10 to 12
        // blank and 13 as the toggle. Exactly 7 users return 7 cells with no toggle.
        return mIsShowAll ? (mData.size() / 7 + 1) * 7 : 7;
    }

    public void toggle() {
        mIsShowAll = !mIsShowAll;
        // The item count changes with the state, so the whole grid is redrawn.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * Receives the whole list, the position and the id of the view clicked.
     */
    public interface OnItemClickListener {
        void onClick(List<MyDatePassEntity.User> data, int position,int viewId);
    }
    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private DoubleImageView mToggleImage;


    private void setImageViewByShowAll(ImageView view) {
        // An up arrow is shown while all users are visible, and a down arrow while folded.
        view.setImageResource(mIsShowAll ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
    }

    static {
        fixHelper.fixfunc(new int[]{7357, 7358, 7359, 7360, 7361, 7362, 7363});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
