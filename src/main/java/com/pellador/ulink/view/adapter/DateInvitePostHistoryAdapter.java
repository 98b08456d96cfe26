/*
 * Binds DateInvitePostInfo entries to rows of an ElasticRecyclerAdapter for the history list of
 * posted invites. The binding is the same as in DateInvitePostAdapter: avatar, nickname, title,
 * formatted time and a state string from InfoHelper.getDateInvitePostString. Clicks on the avatar
 * and on the title go to the listeners DateInvitePostHistoryAdapter$1 and $2. Those listeners get
 * the Context back through access$000, so the Context given to the constructor has to stay valid
 * while the list can be clicked.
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

public class DateInvitePostHistoryAdapter extends ElasticRecyclerAdapter<DateInvitePostInfo> {
    private Context context;
    private static final int ACCEPT = 1;
    private static final int REFUSE = 2;
    private static final int CONSIDER = 3;

    static {
        fixHelper.fixfunc(new int[]{4980, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Context access$000(DateInvitePostHistoryAdapter adapter) {
        return adapter.context;
    }

    public DateInvitePostHistoryAdapter(List<DateInvitePostInfo> mData, int layoutID, Context context){
        super(mData,layoutID);
        this.context = context;
    }

    /**
     * Every field of the row is written on each bind, so nothing from a previously shown entry
     * remains on a recycled holder. The two click listeners are rebuilt with the current entry for
     * the same reason.
     */
    @Override
    protected void setData(List<DateInvitePostInfo> mData, NormalHolder holder, int position) {
        DateInvitePostInfo dateInvitePostInfo = mData.get(position);
        ImageLoader.getInstance().displayImage(dateInvitePostInfo.getIcon(), (ImageView) holder.getView(R.id.iv_invite_avatar), R.drawable.nim_avatar_default);
        holder.setText(R.id.tv_invite_name, dateInvitePostInfo.getNick_name());
        holder.setText(R.id.tv_invite_title, dateInvitePostInfo.getTitle());
        holder.setText(R.id.tv_invite_time, HandleDateTimeUtils.handleDateTime(dateInvitePostInfo.getTime()));
        holder.setText(R.id.tv_invite_state, InfoHelper.getDateInvitePostString(dateInvitePostInfo.getState()));
        holder.setOnClickListener(R.id.iv_invite_avatar, new DateInvitePostHistoryAdapter$1(this, dateInvitePostInfo));
        holder.setOnClickListener(R.id.tv_invite_title, new DateInvitePostHistoryAdapter$2(this, dateInvitePostInfo));
    }
}
