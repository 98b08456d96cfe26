/*
 * Binds received date requests that are only being viewed, not answered, to rows of an
 * ElasticRecyclerAdapter. It fills in the same fields as DateInviteReceiveAdapter, with the state
 * text from InfoHelper.getDateInviteString. The row's accept and refuse buttons stay hidden
 * whatever the state. Only the avatar and title get listeners, DateInviteReceiveHistoryAdapter$1
 * and $2, which use the Context returned by access$000 to open the requester's zone or the date
 * detail.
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
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import com.pellador.ulink.util.HandleDateTimeUtils;
import com.pellador.ulink.util.InfoHelper;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

public class DateInviteReceiveHistoryAdapter extends ElasticRecyclerAdapter<DateInviteReceiveInfo> {
    private Context context;
    private static final int ACCEPT = 1;
    private static final int REFUSE = 2;
    private static final int CONSIDER = 3;

    static {
        fixHelper.fixfunc(new int[]{7355, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Context access$000(DateInviteReceiveHistoryAdapter adapter) {
        return adapter.context;
    }

    public DateInviteReceiveHistoryAdapter(List<DateInviteReceiveInfo> mData, int layoutID, Context context){
        super(mData,layoutID);
        this.context = context;
    }


    /**
     * The row layout has the accept and refuse button ids. This method hides both on every bind,
     * whatever the state, and sets no listeners on them, so a request cannot be answered from this
     * list.
     */
    @Override
    protected void setData(List<DateInviteReceiveInfo> mData, NormalHolder holder, int position) {
        DateInviteReceiveInfo dateInviteReceiveInfo = mData.get(position);
        ImageLoader.getInstance().displayImage(dateInviteReceiveInfo.getIcon(), (ImageView) holder.getView(R.id.iv_invite_avatar), R.drawable.nim_avatar_default);
        holder.setText(R.id.tv_invite_name, dateInviteReceiveInfo.getNick_name());
        holder.setText(R.id.tv_invite_title, dateInviteReceiveInfo.getTitle());
        holder.setText(R.id.tv_invite_time, HandleDateTimeUtils.handleDateTime(dateInviteReceiveInfo.getTime()));
        holder.setText(R.id.tv_invite_state, InfoHelper.getDateInviteString(dateInviteReceiveInfo.getState()));
        holder.getView(R.id.btn_invite_accept).setVisibility(View.GONE);
        holder.getView(R.id.btn_invite_refuse).setVisibility(View.GONE);
        holder.setOnClickListener(R.id.iv_invite_avatar, new DateInviteReceiveHistoryAdapter$1(this, dateInviteReceiveInfo));
        holder.setOnClickListener(R.id.tv_invite_title, new DateInviteReceiveHistoryAdapter$2(this, dateInviteReceiveInfo));
    }
}
