/*
 * Reads pages of sent and received invitations from the local cache. Both reads use the same page
 * size, and the results come back from the two readers rather than through a return value.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.databaser.DateInvitePostDBer;
import com.pellador.ulink.dal.database.databaser.DateInviteReceiveDBer;

public class DateInviteHistoryViewModel implements IBaseViewModel {

    /**
     * Page size for both reads, 20; nothing in this class changes it.
     */
    private int limit = 20;

    static {
        fixHelper.fixfunc(new int[]{7478, 7479});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 获取本地缓存发出的邀请信息
    public void loadPostDataFromCache(int last_id) {
        DateInvitePostDBer.getInstance().loadExpireDataFromCache(last_id, limit);
    }

    // 获取本地缓存受到的邀请信息
    public void loadReceiveDataFromCache(int last_id) {
        DateInviteReceiveDBer.getInstance().loadReceiveDataFromCache(last_id, limit);
    }

}
