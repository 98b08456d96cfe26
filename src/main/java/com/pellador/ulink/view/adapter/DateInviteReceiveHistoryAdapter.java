package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

/**
 * Adapter for DateInviteReceiveInfo history rows. Unlike DateInviteReceiveAdapter it takes no view
 * model. setData has a native body.
 */
public class DateInviteReceiveHistoryAdapter extends ElasticRecyclerAdapter<DateInviteReceiveInfo> {
    private Context context;
    /**
     * Codes 1, 2 and 3 must stay distinct. They match the same-named constants in the other invite
     * adapters.
     */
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


    @Override
    protected native void setData(List<DateInviteReceiveInfo> mData, NormalHolder holder, int position) ;
}
