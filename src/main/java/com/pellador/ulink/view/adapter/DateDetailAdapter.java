/*
 * A recycler adapter for a date's detail screen. Row 0 shows the date and the rest show its
 * comments. setDate refreshes only row 0, while setList replaces the comments and refreshes
 * everything. Both holder types build on BaseHolder, whose chained setters find views once and
 * cache them. Taps go through small listener classes that reach back into the adapter or holder
 * through the access methods. Those classes read the holder's listener at click time, while the
 * adapter hands listeners to holders only when the holders are created.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.util.HandleDateTimeUtils;
import com.pellador.ulink.util.InfoHelper;

import java.util.List;

import august1996.top.corelib.tool.ImageLoader;

public class DateDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int DATE_HOLDER = 1;
    private static final int COMMENT_HOLDER = 2;
    public static final String REPLY_TO_PREFIX = "\u56de\u590d @";
    public static final String REPLY_TO_SUFFIX = ":";
    /**
     * Stays null until setDate is called. bindDate then shows nothing.
     */
    private DateEntity mDateEntity;
    /**
     * Null until setList is called, and kept by reference without a copy.
     */
    private List<DateCommentEntity> mCommentList;
    private DateHolder mDateHolder;
    /**
     * The comment and date listeners are copied into holders in onCreateViewHolder. Set them
     * before the list first lays out, or existing holders keep the old value.
     */
    private OnCommentClickListener mOnCommentClickListener;
    private OnDateClickListener mOnDateClickListener;
    /**
     * Read at click time through access$000.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Accessors used by DateDetailPositionClickListener to reach the item listener and the comment
     * list.
     */
    static OnItemClickListener access$000(DateDetailAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

    static List access$100(DateDetailAdapter adapter) {
        return adapter.mCommentList;
    }


    @Override
    public int getItemViewType(int position) {
        // row 0 is the date, then the comments
        return position == 0 ? DATE_HOLDER : COMMENT_HOLDER;
    }

    @Override
    public int getItemCount() {
        // The date row is always counted. For example, 3 comments give 4 rows, and a null list
        // gives 1 row.
        return 1 + (mCommentList == null ? 0 : mCommentList.size());
    }

    /**
     * Builds prefix + name + suffix, e.g. "Tom" gives REPLY_TO_PREFIX + "Tom:". A null name gives
     * the text "null".
     */
    public static String getAtText(String name) {
        return REPLY_TO_PREFIX + name + REPLY_TO_SUFFIX;
    }


    public interface OnDateClickListener {
        void onAvatarClick(View view, DateEntity dateEntity);

        void onTimeClick(View view, DateEntity dateEntity);

        void onLocationClick(View view, DateEntity dateEntity);

        void onDeleteClick(View view, DateEntity dateEntity);
    }

    public DateDetailAdapter() {
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        mOnDateClickListener = onDateClickListener;
    }

    /**
     * Only the header row is redrawn. Comment rows that quote nothing from the date stay as they
     * are.
     */
    public void setDate(DateEntity dateEntity) {
        mDateEntity = dateEntity;
        notifyItemChanged(0);
    }


    public void setList(List<DateCommentEntity> list) {
        mCommentList = list;
        // The whole list is redrawn because the row count may change.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == DATE_HOLDER) {
            // Only the most recently created date holder is kept, and it receives the date
            // listener current at this moment.
            mDateHolder = new DateHolder(inflater.inflate(R.layout.item_date_detail_date, parent, false));
            mDateHolder.setOnDateClickListener(mOnDateClickListener);
            return mDateHolder;
        }
        CommentHolder holder = new CommentHolder(inflater.inflate(R.layout.item_date_detail_comment, parent, false));
        holder.setOnCommentClickListener(mOnCommentClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are chosen by position, matching getItemViewType, so row 0 is always cast to
        // DateHolder.
        if (position == 0) {
            ((DateHolder) holder).bindDate(mDateEntity);
        } else {
            ((CommentHolder) holder).bindComment(mDateEntity, mCommentList.get(position - 1));
            // The listener fixes this position at bind time, so the rows must be rebound after the
            // comment list changes.
            holder.itemView.setOnClickListener(new DateDetailPositionClickListener(this, position));
        }
    }

    /**
     * The setters return this so a whole row can be filled in one chain. Each view id is looked up
     * once and then cached.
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
         * This overload sets a drawable resource id. The String overload loads a URL.
         */
        public BaseHolder image(int resId, int value) {
            ((ImageView) getView(resId)).setImageResource(value);
            return this;
        }

        public BaseHolder text(int resId, String value) {
            ((TextView) getView(resId)).setText(value);
            return this;
        }

        public BaseHolder image(int resId, String url) {
            // Loads the URL through the shared ImageLoader and gives it the default avatar
            // drawable for that view.
            ImageLoader.getInstance().displayImage(url, (ImageView) getView(resId), R.drawable.nim_avatar_default);
            return this;
        }

        /**
         * The view found for resId must exist, or setOnClickListener is called on null.
         */
        public BaseHolder click(int resId, View.OnClickListener listener) {
            getView(resId).setOnClickListener(listener);
            return this;
        }

        public View getView(int resId) {
            View view = mView.get(resId);
            if (view == null) {
                view = itemView.findViewById(resId);
                mView.put(resId, view);
            }
            return view;
        }
    }

    static {
        fixHelper.fixfunc(new int[]{6986, 6987, 6988, 6989, 6990, 6991, 6992, 6993, 6994});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, DateCommentEntity entity, int position);
    }

    public interface OnCommentClickListener {
        void onAvatarClick(View view, DateCommentEntity dateCommentEntity);
    }

    static class DateHolder extends BaseHolder {
        private OnDateClickListener mOnDateClickListener;

        static {
            fixHelper.fixfunc(new int[]{2152, 2153});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Lets the date click listeners read the holder's current listener when a tap happens.
         */
        static OnDateClickListener access$200(DateHolder holder) {
            return holder.mOnDateClickListener;
        }

        public DateHolder(View itemView) {
            super(itemView);
        }

        public void bindDate(DateEntity dateEntity) {
            // the date may come after its comments
            if (dateEntity == null) {
                return;
            }
            // Place text is the map place, a space and the detail place. For example, "Park" and
            // "Gate 2" give "Park Gate 2", and a null part prints as "null".
            image(R.id.date_detail_iv_avatar, dateEntity.getPublisher_icon()).text(R.id.date_detail_tv_name, dateEntity.getPublisher_name())
                    .text(R.id.date_detail_tv_title, dateEntity.getTitle())
                    .text(R.id.date_detail_tv_time, HandleDateTimeUtils.handleDateTime(dateEntity.getTime()))
                    .text(R.id.date_detail_tv_place, dateEntity.getMap_place() + " " + dateEntity.getDetail_place())
                    .text(R.id.date_detail_tv_content, dateEntity.getDescription())
                    .click(R.id.date_detail_iv_avatar, new DateHolderAvatarClickListener(this, dateEntity))
                    .click(R.id.date_detail_tv_time, new DateHolderTimeClickListener(this, dateEntity))
                    .click(R.id.date_detail_tv_place, new DateHolderLocationClickListener(this, dateEntity))
                    .click(R.id.date_detail_tv_delete, new DateHolderDeleteClickListener(this, dateEntity));
            // only one's own date can be deleted
            getView(R.id.date_detail_tv_delete).setVisibility(InfoHelper.isMe(dateEntity.getPublisher_id()) ? View.VISIBLE : View.GONE);
        }

        /**
         * Only affects taps after this call, because the click listeners read it each time.
         */
        public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
            mOnDateClickListener = onDateClickListener;
        }
    }

    static class CommentHolder extends BaseHolder {

        private OnCommentClickListener mOnCommentClickListener;

        static {
            fixHelper.fixfunc(new int[]{4752, 4753});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Lets CommentHolderClickListener read the holder's current listener when a tap happens.
         */
        static OnCommentClickListener access$300(CommentHolder holder) {
            return holder.mOnCommentClickListener;
        }

        public CommentHolder(View itemView) {
            super(itemView);
        }

        public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
            mOnCommentClickListener = onCommentClickListener;
        }

        public void bindComment(DateEntity date, DateCommentEntity comment) {
            // a reply names the one replied to
            String content = comment.getReceive_username() == null ? comment.getContent() : getAtText(comment.getReceive_username()) + comment.getContent();
            image(R.id.comment_iv_avatar, comment.getIcon()).text(R.id.comment_tv_name, comment.getUsername()).text(R.id.comment_tv_content, content)
                    .text(R.id.comment_tv_time, HandleDateTimeUtils.handleDateTime(comment.getTime()))
                    .click(R.id.comment_iv_avatar, new CommentHolderClickListener(this, comment));
        }
    }
}
