/*
 * Binds received date requests (DateInviteReceiveInfo) to rows of an ElasticRecyclerAdapter and
 * lets the user answer requests that are still pending. setData fills in the avatar, name, title,
 * time and state text. It shows the accept and refuse buttons only for state CONSIDER and attaches
 * four listeners. Avatar and title clicks go through Router. Accept and refuse clicks open a
 * confirm dialog, and on confirm the nested callbacks call the view model's clickBtnAcceptOrRefuse
 * with ACCEPT or REFUSE, reaching the Context and view model through access$000 and access$100.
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
import com.pellador.ulink.viewModel.DateInviteReceiveViewModel;

import com.pellador.ulink.util.HandleDateTimeUtils;
import com.pellador.ulink.util.InfoHelper;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

public class DateInviteReceiveAdapter extends ElasticRecyclerAdapter<DateInviteReceiveInfo> {
    private Context context;
    /**
     * This is the view model that carries out an accept or refuse. The adapter itself never
     * changes an entry's state.
     */
    private DateInviteReceiveViewModel mViewModel;
    /**
     * ACCEPT and REFUSE are package-private rather than private so that
     * DateInviteReceiveAdapter$3$1 and $4$1 can pass them to clickBtnAcceptOrRefuse.
     */
    static final int ACCEPT = 1;
    static final int REFUSE = 2;
    private static final int CONSIDER = 3;

    static {
        fixHelper.fixfunc(new int[]{7424, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Context access$000(DateInviteReceiveAdapter adapter) {
        return adapter.context;
    }

    /**
     * Lets the nested confirm callbacks reach the private view model without holding their own
     * reference to it.
     */
    static DateInviteReceiveViewModel access$100(DateInviteReceiveAdapter adapter) {
        return adapter.mViewModel;
    }

    public DateInviteReceiveAdapter(List<DateInviteReceiveInfo> mData, int layoutID,
                                    DateInviteReceiveViewModel viewModel,
                                    Context context){
        super(mData,layoutID);
        this.mViewModel = viewModel;
        this.context = context;
    }


    /**
     * Visibility is set to one of two values on every bind because holders are recycled. For
     * example, a row with state 3 shows both buttons, and if that holder is later reused for a
     * state-1 entry, both buttons go back to GONE.
     */
    @Override
    protected void setData(List<DateInviteReceiveInfo> mData, final NormalHolder holder, int position) {
        DateInviteReceiveInfo dateInviteReceiveInfo = mData.get(position);
        ImageLoader.getInstance().displayImage(dateInviteReceiveInfo.getIcon(), (ImageView) holder.getView(R.id.iv_invite_avatar), R.drawable.nim_avatar_default);
        holder.setText(R.id.tv_invite_name, dateInviteReceiveInfo.getNick_name());
        holder.setText(R.id.tv_invite_title, dateInviteReceiveInfo.getTitle());
        holder.setText(R.id.tv_invite_time, HandleDateTimeUtils.handleDateTime(dateInviteReceiveInfo.getTime()));
        holder.setText(R.id.tv_invite_state, InfoHelper.getDateInviteString(dateInviteReceiveInfo.getState()));
        // a request still waiting gets the two buttons
        int answer = dateInviteReceiveInfo.getState() == CONSIDER ? View.VISIBLE : View.GONE;
        holder.getView(R.id.btn_invite_accept).setVisibility(answer);
        holder.getView(R.id.btn_invite_refuse).setVisibility(answer);
        // The accept and refuse listeners also capture position. That index is handed to the view
        // model unchanged on confirm, so it stays the bind-time position even if the list changes
        // before the dialog is confirmed.
        holder.setOnClickListener(R.id.iv_invite_avatar, new DateInviteReceiveAdapter$1(this, dateInviteReceiveInfo));
        holder.setOnClickListener(R.id.tv_invite_title, new DateInviteReceiveAdapter$2(this, dateInviteReceiveInfo));
        holder.setOnClickListener(R.id.btn_invite_accept, new DateInviteReceiveAdapter$3(this, dateInviteReceiveInfo, position));
        holder.setOnClickListener(R.id.btn_invite_refuse, new DateInviteReceiveAdapter$4(this, dateInviteReceiveInfo, position));
    }
}
