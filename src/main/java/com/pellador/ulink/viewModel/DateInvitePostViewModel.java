package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.ArrayList;

public class DateInvitePostViewModel implements IBaseViewModel {
    static {
        fixHelper.fixfunc(new int[]{8911, 8912, 8913});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void loadDateFromNetWork(String dateID, String inviteID, int limit, boolean isOver);

    /**
     * Declared with ArrayList, so a plain List must be copied into an ArrayList before this call.
     */
    public native void cacheDateInvitePostInfo(ArrayList<DateInvitePostInfo> dateInvitePostInfoList);

    public native void loadNoExpireDataFromCache();
}
