/*
 * Binds favorite-people entities into rows of an ElasticRecyclerAdapter list. The constructor
 * passes the list and row layout to the base class, which calls setData for each position to fill
 * that row from the entity at the same index. The row uses the same item_user_fans view IDs as the
 * fans adapter.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;
import com.pellador.ulink.util.InfoHelper;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

public class FavoritePeopleAdapter extends ElasticRecyclerAdapter<FavoritePeopleEntity> {
    static {
        fixHelper.fixfunc(new int[]{2840, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FavoritePeopleAdapter(List<FavoritePeopleEntity> mData, int layoutID) {
        super(mData, layoutID);
    }

    /**
     * Fills the row at position: avatar, nickname, sex, school and major.
     */
    @Override
    protected void setData(List<FavoritePeopleEntity> mData, NormalHolder holder, int position) {
        FavoritePeopleEntity person = mData.get(position);
        holder.setImageURL(R.id.item_user_fans_civ_avatar, person.getIcon());
        holder.setText(R.id.item_user_fans_tv_nickname, person.getNick_name());
        // InfoHelper maps the gender value to a drawable resource ID, which is set directly as the
        // sex icon.
        holder.setRescouceImage(R.id.item_user_fans_iv_sex, InfoHelper.getSexImgResID(person.getGender()));
        // School and major are each formatted by InfoHelper on their own, then joined with one
        // space into the single school text view.
        holder.setText(R.id.item_user_fans_tv_school, InfoHelper.formateEducationText(person.getSchool()) + " " + InfoHelper.formateEducationText(person.getMajor()));
    }
}
