/*
 * Handles the invitations the user has received: network pages, cache writes, and answering a
 * single request. The list position of the request being answered is stored for getClickPosition.
 * The answer goes out as a Call that is shown with progress and not waited on here.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.netease.nim.uikit.model.DateMessageEntity;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.network.DateInviteReceiveNWer;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;
import com.pellador.ulink.util.UserManager;

import java.util.List;

import net.pellador.common.util.UIHelper;

import retrofit2.Call;

public class DateInviteReceiveViewModel implements IBaseViewModel {

    /**
     * -1 until a request is answered.
     */
    private int clickPosition = -1;

    static {
        fixHelper.fixfunc(new int[]{7009, 7010, 7011, 7012, 7013, 7014});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * actID and filter are the activity and the request the next page starts after, "0" for the
     * first.
     */
    public void loadDateFromNetWork(String dateID, String actID, String filter, int limit, boolean isLoadMore) {
        // Needs a signed-in user for the token; dateID and limit are not part of the request.
        DateInviteReceiveNWer.getInstance().loadData(UserManager.getInstance().getUser().getUser_token(), actID, filter, isLoadMore);
    }

    public void cacheDateInviteReceiveInfo(List<DateInviteReceiveInfo> dateInviteReceiveInfoList) {
        DataCore.getInstance().getWriteSession().getDateInviteReceiveInfoDao().insertOrReplaceInTx(dateInviteReceiveInfoList);
    }

    /**
     * Answers the request: status 1 accepts, 2 refuses; the chat message to the user who asked
     * goes once the server agrees.
     */
    public void clickBtnAcceptOrRefuse(Context context, DateInviteReceiveInfo info, int position, int status) {
        clickPosition = position;
        // Built from the request's user id, activity id and title plus the signed-in user's id;
        // the requester's id is passed both first and last.
        DateMessageEntity entity = new DateMessageEntity(info.getUser_id(), info.getActivity_id(), info.getTitle(),
                UserManager.getInstance().getUser().getUser_id(), info.getUser_id());
        Call call = DateInviteReceiveNWer.getInstance().clickBtnAcceptOrRefuse(UserManager.getInstance().getUser().getUser_token(), entity, status);
        // The progress dialog is handed the same Call; this method returns before any answer
        // arrives.
        UIHelper.getInstance().showProgress(context, "", "请稍候...", call);
    }

    public void cacheClickBtnAcceptOrRefuse(DateInviteReceiveInfo info) {
        // Writes one answered request over its cached row.
        DataCore.getInstance().getWriteSession().getDateInviteReceiveInfoDao().insertOrReplace(info);
    }

    public native void loadDataFromCache();

    public int getClickPosition() {
        return clickPosition;
    }
}
