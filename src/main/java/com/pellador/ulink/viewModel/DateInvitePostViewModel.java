/*
 * Requests from the network the invitations the user has sent, one page at a time. It also writes
 * a list of them to the write session's table in one transaction.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.network.DateInvitePostNWer;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.ArrayList;

public class DateInvitePostViewModel implements IBaseViewModel {
    static {
        fixHelper.fixfunc(new int[]{8911, 8912, 8913});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * dateID is the activity the next page starts after, "0" for the first.
     */
    public void loadDateFromNetWork(String dateID, String inviteID, int limit, boolean isLoadMore) {
        // Needs a signed-in user, since the token is read from UserManager; the loader gets the
        // token, dateID and isLoadMore.
        DateInvitePostNWer.getInstance().loadData(UserManager.getInstance().getUser().getUser_token(), dateID, isLoadMore);
    }

    public void cacheDateInvitePostInfo(ArrayList<DateInvitePostInfo> dateInvitePostInfoList) {
        // insertOrReplace keeps one row per key, so caching the same page twice does not add
        // duplicate rows.
        DataCore.getInstance().getWriteSession().getDateInvitePostInfoDao().insertOrReplaceInTx(dateInvitePostInfoList);
    }

    public native void loadNoExpireDataFromCache();
}
