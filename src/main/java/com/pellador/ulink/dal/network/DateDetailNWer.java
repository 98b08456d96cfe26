/*
 * Singleton network access for a date's detail screen. Each method enqueues a call from
 * getService() and hands it to a callback class that posts the outcome on EventBus, so none of
 * them returns data directly. loadComments and loadDate read the current user's token from
 * UserManager, while deleteDate and postNewComment take the token from the caller.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IDateDetailDAL;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.viewModel.DateDetailViewModel;

import retrofit2.Call;

import net.pellador.common.entity.base.BaseResponseEntity;

public class DateDetailNWer extends BaseNWer implements IDateDetailDAL {
    // 单例
    private static DateDetailNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{3116, 3117, 3118, 3119});
        // Runs after the null initializer of instance in text order, so the object it assigns is
        // the one getInstance returns.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new DateDetailNWer();
    }

    // 获取单例
    public static DateDetailNWer getInstance() {
        return instance;
    }


    @Override
    public void loadComments(long dateID, long lastID) {
        // The refresh flag is true only when lastID equals DateDetailViewModel.LAST_ID_REFRESH;
        // any other lastID gives false.
        getService().listDateComment(UserManager.getInstance().getUser().getUser_token(), dateID, lastID)
                .enqueue(new DateDetailNWer$1(this, lastID == DateDetailViewModel.LAST_ID_REFRESH));
    }

    @Override
    public void loadDate(long dateID) {
        getService().getDateDetail(UserManager.getInstance().getUser().getUser_token(), dateID).enqueue(new DateDetailNWer$2(this));
    }

    public Call deleteDate(String token, long dateID) {
        Call<BaseResponseEntity> call = getService().deleteDate(token, dateID);
        call.enqueue(new DateDetailNWer$4(this, dateID));
        // Returns the same Call that was enqueued, so the caller can cancel it; the result still
        // arrives only as a DeleteDateEvent.
        return call;
    }

    public void postNewComment(String token, String userID, long dateID, String sendMsg) {
        getService().postDateComment(token, userID, dateID, sendMsg).enqueue(new DateDetailNWer$3(this));
    }
}
