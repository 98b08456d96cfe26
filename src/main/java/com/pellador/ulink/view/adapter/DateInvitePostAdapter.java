package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

/**
 * Adapter for DateInvitePostInfo rows. setData has a native body, so how a row is bound cannot be
 * seen in Java.
 */
public class DateInvitePostAdapter extends ElasticRecyclerAdapter<DateInvitePostInfo> {
    private Context context;
    private static final int CONSIDER = 3;

    static {
        fixHelper.fixfunc(new int[]{6354, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-level accessor that lets the DateInvitePostAdapter$1 and $2 listeners read the
     * private context through this$0.
     */
    static Context access$000(DateInvitePostAdapter adapter) {
        return adapter.context;
    }

    public DateInvitePostAdapter(List<DateInvitePostInfo> mData, int layoutID, Context context){
        super(mData,layoutID);
        this.context = context;
    }


    @Override
    protected native void setData(List<DateInvitePostInfo> mData, final NormalHolder holder, int position) ;
}
