package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;
import com.pellador.ulink.viewModel.DateInviteReceiveViewModel;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

/**
 * Adapter for received invites. It is the only invite adapter here that also holds a
 * DateInviteReceiveViewModel. setData has a native body.
 */
public class DateInviteReceiveAdapter extends ElasticRecyclerAdapter<DateInviteReceiveInfo> {
    private Context context;
    private DateInviteReceiveViewModel mViewModel;
    private static final int ACCEPT = 1;
    private static final int REFUSE = 2;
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
     * Lets the listeners, and their confirm callbacks through this$1, reach the private view
     * model.
     */
    static DateInviteReceiveViewModel access$100(DateInviteReceiveAdapter adapter) {
        return adapter.mViewModel;
    }

    /**
     * viewModel and context are stored exactly as passed, with no null check.
     */
    public DateInviteReceiveAdapter(List<DateInviteReceiveInfo> mData, int layoutID,
                                    DateInviteReceiveViewModel viewModel,
                                    Context context){
        super(mData,layoutID);
        this.mViewModel = viewModel;
        this.context = context;
    }


    @Override
    protected native void setData(List<DateInviteReceiveInfo> mData, final NormalHolder holder, int position) ;
}
