package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

/**
 * Adapter for DateInvitePostInfo history rows, which is the same item type as
 * DateInvitePostAdapter. setData has a native body.
 */
public class DateInvitePostHistoryAdapter extends ElasticRecyclerAdapter<DateInvitePostInfo> {
    private Context context;
    /**
     * Codes 1, 2 and 3 must stay distinct. DateInviteReceiveAdapter and
     * DateInviteReceiveHistoryAdapter declare the same names with the same values.
     */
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

    @Override
    protected native void setData(List<DateInvitePostInfo> mData, NormalHolder holder, int position) ;
}
