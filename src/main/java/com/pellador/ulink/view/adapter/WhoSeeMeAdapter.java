/*
 * Shows who-viewed-me entries in a RecyclerView, followed by one footer row that reports paging
 * state. getItemCount is the data size plus one, and getItemViewType marks the last position as
 * the footer. onCreateViewHolder inflates either layoutID into a NormalHolder or the more-history
 * layout into a MoreHistoryHolder wired to the constructor's listener. Normal rows are filled by
 * setData and get a WhoSeeMeClickListener, while the footer receives the stored FooterState on
 * each bind.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;
import com.pellador.ulink.util.InfoHelper;

import java.util.List;

import net.pellador.common.widget.recyclerview.LoadingFooter;

public class WhoSeeMeAdapter extends RecyclerView.Adapter {
    /**
     * These are the view type codes: every position inside mData is a normal row, and the position
     * just after it is the footer.
     */
    private final int NORMAL_LAYOUT = 1;
    private final int FOOTER_LAYOUT = 2;
    /**
     * Points to the footer holder from its most recent bind.
     */
    private MoreHistoryHolder footerHolder;
    private int layoutID;
    /**
     * Package-visible so WhoSeeMeClickListener can read it when a row is clicked.
     */
    OnItemClickListener<WhoSeeMeEntity> mOnItemClickListener;
    List<WhoSeeMeEntity> mData;
    /**
     * The state handed to the footer on its next bind. It starts as Normal, which the footer shows
     * with all state views hidden.
     */
    private LoadingFooter.FooterState state = LoadingFooter.FooterState.Normal;
    private final MoreHistoryHolder.clickMoreHistoryListener clickMoreHistoryListener;

    static {
        fixHelper.fixfunc(new int[]{1852, 1853, 1854, 1855, 1856, 1857, 1858, 1859, 1860});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * data is stored as given and must not be null, because getItemCount and getItemViewType call
     * size() on it.
     */
    public WhoSeeMeAdapter(List<WhoSeeMeEntity> data, int layoutID, MoreHistoryHolder.clickMoreHistoryListener listener) {
        this.layoutID = layoutID;
        this.mData = data;
        this.clickMoreHistoryListener = listener;
    }

    public native void setList(List<WhoSeeMeEntity> listData);

    /**
     * Fills a normal row the same way as the fans adapters: avatar through Glide, nickname, a sex
     * icon from InfoHelper, and the formatted school and major joined by a space.
     */
    protected void setData(List<WhoSeeMeEntity> datas, NormalHolder holder, int position) {
        WhoSeeMeEntity person = datas.get(position);
        holder.setImageURL(R.id.item_user_fans_civ_avatar, person.getIcon());
        holder.setText(R.id.item_user_fans_tv_nickname, person.getNick_name());
        holder.setRescouceImage(R.id.item_user_fans_iv_sex, InfoHelper.getSexImgResID(person.getGender()));
        holder.setText(R.id.item_user_fans_tv_school, InfoHelper.formateEducationText(person.getSchool()) + " " + InfoHelper.formateEducationText(person.getMajor()));
    }

    public void setOnItemClickListener(OnItemClickListener<WhoSeeMeEntity> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // the footer follows the rows
        if (mData.size() == position) {
            return FOOTER_LAYOUT;
        }
        return NORMAL_LAYOUT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_LAYOUT) {
            MoreHistoryHolder holder = new MoreHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_more_history, parent, false));
            // The constructor's listener is attached once, when the footer holder is created, not
            // on each bind.
            holder.setClickMoreHistoryListener(clickMoreHistoryListener);
            return holder;
        }
        return new NormalHolder(LayoutInflater.from(parent.getContext()).inflate(layoutID, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalHolder) {
            // The click listener keeps the bind-time position, and on click it passes the
            // adapter's mData as it is at that moment.
            holder.itemView.setOnClickListener(new WhoSeeMeClickListener(this, holder, position));
            setData(mData, (NormalHolder) holder, position);
        } else if (holder instanceof MoreHistoryHolder) {
            footerHolder = (MoreHistoryHolder) holder;
            // The footer shows a new state only when it is bound again.
            footerHolder.setData(state);
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, which is always present even when mData is empty.
        return mData.size() + 1;
    }

    public native LoadingFooter.FooterState getState();

    /**
     * Only records the state and does not notify the adapter. The footer shows the new state after
     * it is next rebound, for example after notifyItemChanged on the last position or
     * notifyDataSetChanged.
     */
    public void setState(LoadingFooter.FooterState state) {
        this.state = state;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, List<T> mData, int position);
    }

    /**
     * A row holder that looks up child views by ID and caches them, with null-tolerant setters for
     * text, image URL and image resource.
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

        /**
         * Caches each findViewById result by ID in the SparseArray. An ID that is not found stores
         * null, which counts as not cached, so it is searched again on the next call.
         */
        public View getView(int res_id) {
            View view = views.get(res_id);
            if (view == null) {
                view = itemView.findViewById(res_id);
                views.put(res_id, view);
            }
            return view;
        }

        /**
         * This setter, setImageURL and setRescouceImage do nothing when the ID is not in the row,
         * but a view of the wrong type throws ClassCastException.
         */
        public void setText(int res_id, String content) {
            TextView textView = (TextView) getView(res_id);
            if (textView != null) {
                textView.setText(content);
            }
        }

        public void setImageURL(int res_id, String url) {
            ImageView imageView = (ImageView) getView(res_id);
            if (imageView != null) {
                // Glide gets the application context, so the load is not tied to an activity's
                // lifecycle.
                Glide.with(itemView.getContext().getApplicationContext()).load(url).into(imageView);
            }
        }

        public native void setBitmapImage(int viewId, Bitmap bitmap);

        public void setRescouceImage(int res_id, int res) {
            ImageView imageView = (ImageView) getView(res_id);
            if (imageView != null) {
                imageView.setImageResource(res);
            }
        }

        public native void setOnClickListener(int res_id, View.OnClickListener listener);

        public native void setOnLongClickListener(int res_id, View.OnLongClickListener listener);

    }

}
