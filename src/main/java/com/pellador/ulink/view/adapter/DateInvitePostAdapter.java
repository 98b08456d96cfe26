/*
 * Binds DateInvitePostInfo entries to rows of an ElasticRecyclerAdapter, whose base class takes
 * the list and the row layout id. For each row, setData fills in the avatar, nickname, title,
 * formatted time and state text. It then attaches two listeners, on the avatar and on the title,
 * that open the poster's zone and the date detail screen. Those listeners reach the Context only
 * through access$000, so the Context given to the constructor has to stay usable for as long as
 * rows can be clicked.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import august1996.top.corelib.tool.ImageLoader;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

import com.pellador.ulink.util.HandleDateTimeUtils;
import com.pellador.ulink.util.InfoHelper;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

public class DateInvitePostAdapter extends ElasticRecyclerAdapter<DateInvitePostInfo> {
    private Context context;
    private static final int CONSIDER = 3;

    static {
        fixHelper.fixfunc(new int[]{6354, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Context access$000(DateInvitePostAdapter adapter) {
        return adapter.context;
    }

    public DateInvitePostAdapter(List<DateInvitePostInfo> mData, int layoutID, Context context){
        super(mData,layoutID);
        this.context = context;
    }


    /**
     * New listeners are built on every bind, so a recycled holder always points at the entry it
     * now shows and never at the one it held before.
     */
    @Override
    protected void setData(List<DateInvitePostInfo> mData, final NormalHolder holder, int position) {
        DateInvitePostInfo dateInvitePostInfo = mData.get(position);
        ImageLoader.getInstance().displayImage(dateInvitePostInfo.getIcon(), (ImageView) holder.getView(R.id.iv_invite_avatar), R.drawable.nim_avatar_default);
        holder.setText(R.id.tv_invite_name, dateInvitePostInfo.getNick_name());
        holder.setText(R.id.tv_invite_title, dateInvitePostInfo.getTitle());
        holder.setText(R.id.tv_invite_time, HandleDateTimeUtils.handleDateTime(dateInvitePostInfo.getTime()));
        holder.setText(R.id.tv_invite_state, InfoHelper.getDateInvitePostString(dateInvitePostInfo.getState()));
        holder.setOnClickListener(R.id.iv_invite_avatar, new DateInvitePostAdapter$1(this, dateInvitePostInfo));
        holder.setOnClickListener(R.id.tv_invite_title, new DateInvitePostAdapter$2(this, dateInvitePostInfo));
    }
}
