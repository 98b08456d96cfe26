/*
 * A recycler adapter that renders one blacklisted user per row from the list it is given. For the
 * row's position it sets the avatar from a URL and the nickname. It also sets a sex icon chosen by
 * InfoHelper from the gender. The school and major line is the two values, each passed through
 * InfoHelper's formatter and joined by one space.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.BlackListEntity;
import com.pellador.ulink.util.InfoHelper;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

public class BlackListAdapter extends ElasticRecyclerAdapter<BlackListEntity> {

    public BlackListAdapter(List<BlackListEntity> mData, int layoutID) {
        super(mData, layoutID);
    }


    @Override
    protected void setData(List<BlackListEntity> data, NormalHolder holder, int position) {
        // Indexes into the list handed in by the base adapter. position must lie inside that list.
        BlackListEntity person = data.get(position);
        holder.setImageURL(R.id.item_user_fans_civ_avatar, person.getIcon());
        holder.setText(R.id.item_user_fans_tv_nickname, person.getNick_name());
        holder.setRescouceImage(R.id.item_user_fans_iv_sex, InfoHelper.getSexImgResID(person.getGender()));
        holder.setText(R.id.item_user_fans_tv_school, InfoHelper.formateEducationText(person.getSchool()) + " " + InfoHelper.formateEducationText(person.getMajor()));
    }

    static {
        fixHelper.fixfunc(new int[]{6194, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
