package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.List;

public class DateInviteReceiveViewModel implements IBaseViewModel {

    /**
     * Starts at -1, which is no valid list index; check for it before indexing a list with
     * getClickPosition's result.
     */
    private int clickPosition = -1;

    static {
        fixHelper.fixfunc(new int[]{7009, 7010, 7011, 7012, 7013, 7014});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void loadDateFromNetWork(String dateID, String actID, String filter, int limit, boolean isOver);

    /**
     * Accepts any List, unlike DateInvitePostViewModel's cache method, which requires an
     * ArrayList.
     */
    public native void cacheDateInviteReceiveInfo(List<DateInviteReceiveInfo> dateInviteReceiveInfoList);

    public native void clickBtnAcceptOrRefuse(Context context, String dateID, String actID, int position, int status);

    public native void cacheClickBtnAcceptOrRefuse(DateInviteReceiveInfo info);

    public native void loadDataFromCache();

    public native int getClickPosition();
}
