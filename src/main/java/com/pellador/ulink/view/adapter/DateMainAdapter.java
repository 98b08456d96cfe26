/*
 * Recycler adapter for the date list, which mixes DateEntity rows with one "history" header row
 * placed at the position of the first expired entry. setList stores the list, gets that position
 * from DateMainViewModel.findFirstExpireDatePos and refreshes the view. getItemViewType,
 * getItemCount and DateHolder.bindDate all read mFirstHistoryPos, with -1 meaning there is no
 * header. Clicks in date rows go to a single OnClickedListener, which onCreateViewHolder copies
 * into each new DateHolder, so it has to be set before the first rows are created.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.util.HandleDateTimeUtils;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.viewModel.DateMainViewModel;

import java.util.List;

public class DateMainAdapter extends RecyclerView.Adapter {
    /**
     * The view type is decided by position alone. Only the row whose position equals
     * mFirstHistoryPos is HEADER_HOLDER, and every other row is DATE_HOLDER.
     */
    public static final int HEADER_HOLDER = 1;
    public static final int DATE_HOLDER = 2;

    /**
     * Descriptions are cut to this length by InfoHelper.cutText before they are shown in a row.
     */
    private static final int MAX_DATE_CONTENT_LENGTH = 50;

    /**
     * mData stays null until setList is called, and getItemCount reports 0 rows while it is null.
     */
    List<DateEntity> mData;
    /**
     * mFirstHistoryPos is both the adapter position of the header and the list index of the first
     * expired entry. It is -1 when there is none, and it must be recomputed whenever mData
     * changes.
     */
    int mFirstHistoryPos;

    /**
     * Holders copy this listener when they are created. Changing it later does not reach holders
     * that already exist.
     */
    private OnClickedListener mOnClickedListener;

    static {
        fixHelper.fixfunc(new int[]{8986, 8987, 8988, 8989, 8990, 8991, 8992, 8993, 8994});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Call this before the RecyclerView creates its first rows. Otherwise the DateHolders made
     * earlier keep the older listener, or null.
     */
    public void setOnButtonClickedListener(OnClickedListener listener) {
        mOnClickedListener = listener;
    }

    /**
     * Example: with mFirstHistoryPos 3, row 3 is the header and rows 0 to 2 and 4 onward are
     * dates. With -1, no position matches, so every row is a date.
     */
    @Override
    public int getItemViewType(int position) {
        return position == mFirstHistoryPos ? HEADER_HOLDER : DATE_HOLDER;
    }

    /**
     * updateFirstHistoryPos has to run before notifyDataSetChanged, because the refresh
     * immediately asks for the count and view types, and both depend on the new header position.
     */
    public void setList(List<DateEntity> list) {
        mData = list;
        updateFirstHistoryPos();
        notifyDataSetChanged();
    }

    /**
     * Only date rows get the click listener, because the header has no clickable parts.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_HOLDER) {
            return HeaderHolder.create(parent);
        }
        DateHolder holder = DateHolder.create(parent);
        holder.setOnButtonClickedListener(mOnClickedListener);
        return holder;
    }

    public native GenericRecyclerAdapter.ViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType) ;

    /**
     * Header rows always read "历史活动". Date rows receive the raw adapter position plus the header
     * position, and bindDate maps that to a list index.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).setText("历史活动");
        } else {
            ((DateHolder) holder).bindDate(mData, position, mFirstHistoryPos);
        }
    }

    public native void onBindViewHolder(GenericRecyclerAdapter.ViewHolder holder, int position) ;

    /**
     * Example: with 5 entries and the first expired one at index 3, there are 6 rows: dates 0 to
     * 2, the header, then dates 3 and 4.
     */
    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        // the history header takes one row more
        return mFirstHistoryPos == -1 ? mData.size() : mData.size() + 1;
    }

    /**
     * This is public so callers that change mData in place can recompute the header position. They
     * still need to notify the adapter afterwards.
     */
    public void updateFirstHistoryPos() {
        mFirstHistoryPos = DateMainViewModel.findFirstExpireDatePos(mData);
    }

    public interface OnClickedListener{
        void onItemClicked(DateEntity dateEntity);

        void onInterestClicked(View v, DateEntity dateEntity);

        void onInvokeClicked(DateEntity dateEntity);

        void onAvatarClicked(DateEntity dateEntity);

        void onCommentClicked(DateEntity dateEntity);
    }

    /**
     * setText casts itemView to TextView, so the root of history_header_layout must be a TextView.
     */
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
            View view = inflater.inflate(R.layout.history_header_layout, parent, false);
            return new HeaderHolder(view);
        }

        public void setText(String text) {
            ((TextView) itemView).setText(text);
        }
    }

    /**
     * Fills in one date row from a DateEntity and routes its five clickable parts to the
     * OnClickedListener it was given at creation.
     */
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
            View view = inflater.inflate(R.layout.item_date_layout, parent, false);
            return new DateHolder(view);
        }

        public DateHolder(View itemView) {
            super(itemView);
        }

        /**
         * Example with firstHistoryPos 3: position 2 reads index 2 and position 4 reads index 3.
         * Position 3 never gets here because it is the header. With -1, the position is used
         * unchanged.
         */
        public void bindDate(List<DateEntity> dateList, int position, int firstHistoryPos) {
            // rows after the history header are one behind in the list
            DateEntity dateEntity = dateList.get(firstHistoryPos != -1 && position > firstHistoryPos ? position - 1 : position);
            setImage(R.id.item_date_iv_avatar, dateEntity.getPublisher_icon(), R.drawable.nim_avatar_default);
            setText(R.id.item_date_tv_name, dateEntity.getPublisher_name());
            setText(R.id.item_date_tv_time, HandleDateTimeUtils.handleDateTime(dateEntity.getTime()));
            setText(R.id.item_date_tv_title, dateEntity.getTitle());
            // A null description is shown as an empty string. Any other description goes through
            // InfoHelper.cutText with a limit of 50.
            setText(R.id.item_date_tv_content, dateEntity.getDescription() == null ? "" : InfoHelper.cutText(dateEntity.getDescription(), MAX_DATE_CONTENT_LENGTH));
            setText(R.id.item_date_tv_place, dateEntity.getMap_place());
            // The CheckBox shows both whether the user is interested and the interest count as its
            // label, and both are rewritten on every bind.
            CheckBox interest = getView(R.id.item_date_cb_interest);
            interest.setChecked(dateEntity.getInterest());
            interest.setText(String.valueOf(dateEntity.getInterest_count()));
            // only someone else's date that has not expired can be attended
            boolean canAttend = !InfoHelper.isMe(dateEntity.getPublisher_id()) && dateEntity.getExpire_time() > System.currentTimeMillis();
            // Visibility is set both ways so that a recycled holder does not keep the attend view
            // from an earlier entry.
            getView(R.id.item_date_tv_invoke).setVisibility(canAttend ? View.VISIBLE : View.GONE);
            // All five listeners are rebuilt with the current entry on each bind, so a recycled
            // row never reports the entry it showed before.
            itemView.setOnClickListener(new DateMainAdapter$DateHolder$1(this, dateEntity));
            interest.setOnClickListener(new DateMainAdapter$DateHolder$2(this, dateEntity));
            getView(R.id.item_date_tv_invoke).setOnClickListener(new DateMainAdapter$DateHolder$3(this, dateEntity));
            getView(R.id.item_date_iv_avatar).setOnClickListener(new DateMainAdapter$DateHolder$4(this, dateEntity));
            getView(R.id.item_date_tv_comment).setOnClickListener(new DateMainAdapter$DateHolder$5(this, dateEntity));
        }

        /**
         * The adapter calls this once per holder, in onCreateViewHolder.
         */
        public void setOnButtonClickedListener(OnClickedListener listener) {
            mOnClickedListener = listener;
        }
    }
}
