/*
 * Shows a ranking list on GenericRecyclerAdapter. Each row gets an avatar with a default drawable,
 * a medal picked only from the row's position, the user name and the like count as text.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.RankUserEntity;

import java.util.List;

public class RankUserAdapter extends GenericRecyclerAdapter<RankUserEntity> {
    static {
        fixHelper.fixfunc(new int[]{5947, 5948});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RankUserAdapter(List<RankUserEntity> mData, int layoutID) {
        super(mData, layoutID);
    }

    @Override
    public void setData(ViewHolder holder, List<RankUserEntity> mData, int position) {
        RankUserEntity user = mData.get(position);
        holder.setImage(R.id.item_popular_iv_avatar, user.getUser_icon(), R.drawable.nim_avatar_default);
        // The medal follows the adapter position, not any field of the entity, so the list must
        // already be in rank order for medals to match users.
        holder.getImageView(R.id.item_popular_iv_rank).setImageResource(getDrawableRes(position));
        holder.setText(R.id.item_popular_tv_name, user.getUser_name());
        // The numeric like count is turned into a String before it is set as text.
        holder.setText(R.id.item_popular_tv_count, String.valueOf(user.getLike_count()));
    }

    /**
     * Takes only the row position, so the chosen drawable cannot depend on the entity: the first
     * three get their medal, the others none.
     */
    private int getDrawableRes(int position) {
        switch (position) {
            case 0:
                return R.drawable.rank_first;
            case 1:
                return R.drawable.rank_second;
            case 2:
                return R.drawable.rank_third;
            default:
                return 0;
        }
    }
}
