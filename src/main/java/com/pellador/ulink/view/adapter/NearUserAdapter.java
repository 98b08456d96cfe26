/*
 * Recycler adapter for nearby users on GenericRecyclerAdapter. For each position it shows the
 * user's icon, with a default avatar drawable given as the fallback argument, then the nickname
 * and a sex icon from InfoHelper.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.NearUserEntity;
import com.pellador.ulink.util.InfoHelper;

import java.util.List;

public class NearUserAdapter extends GenericRecyclerAdapter<NearUserEntity.NearUserInfoEntity> {
    static {
        fixHelper.fixfunc(new int[]{2257, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NearUserAdapter(List<NearUserEntity.NearUserInfoEntity> mData, int layoutID) {
        super(mData, layoutID);
    }

    @Override
    public void setData(ViewHolder holder, List<NearUserEntity.NearUserInfoEntity> mData, int position) {
        NearUserEntity.NearUserInfoEntity user = mData.get(position);
        holder.setImage(R.id.item_near_iv_avatar, user.getIcon(), R.drawable.nim_avatar_default);
        holder.setText(R.id.item_near_tv_name, user.getNick_name());
        // Unlike the name and avatar, the sex icon is set straight on the ImageView taken from the
        // holder, using the resource ID that InfoHelper maps from the gender.
        holder.getImageView(R.id.item_near_iv_sex).setImageResource(InfoHelper.getSexImgResID(user.getGender()));
    }

}
