/*
 * Singleton network access for the main date list and the actions taken on a date. Each method
 * enqueues a call from getService() with a callback that posts the outcome on EventBus;
 * interestDate and both attend overloads also return the enqueued Call. attend(DateEntity) builds
 * a DateMessageEntity and delegates to attend(DateMessageEntity), so both overloads share one
 * request and one callback.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nim.uikit.model.DateMessageEntity;
import com.pellador.ulink.dal.IDateMainDAL;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.viewModel.DateMainViewModel;

import retrofit2.Call;

import net.pellador.common.entity.base.BaseResponseEntity;

// 约会的网络数据获取处理类
public class DateMainNWer extends BaseNWer implements IDateMainDAL {
    // 单例
    private static DateMainNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{4976, 4977, 4978});
        // Runs after the null initializer of instance, so the object it creates survives and is
        // what getInstance returns.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new DateMainNWer();
    }

    // 获取单例
    public static DateMainNWer getInstance() {
        return instance;
    }

    @Override
    public void loadData(int type, long activity_id) {
        // The refresh flag is true only when activity_id equals DateMainViewModel.LAST_ID_REFRESH.
        // The type parameter is not used to build this request.
        getService().listDateMain(UserManager.getInstance().getUser().getUser_token(), activity_id)
                .enqueue(new DateMainNWer$1(this, activity_id == DateMainViewModel.LAST_ID_REFRESH));
    }


    public Call interestDate(String token, long dateId) {
        Call call = getService().interestDate(token, dateId);
        call.enqueue(new DateMainNWer$3(this, dateId));
        return call;
    }


    /**
     * Attends a date as the signed-in user. The publisher invites and the one who attends is the
     * invitee, so the chat message goes to the publisher.
     */
    public Call attend(DateEntity date) {
        // Fields are copied from the date, and the user id is read from UserManager at call time.
        // getPublisher_id() fills two of the constructor's arguments.
        return attend(new DateMessageEntity(date.getPublisher_id(), String.valueOf(date.getID()), date.getTitle(),
                date.getPublisher_id(), UserManager.getInstance().getUser().getUser_id()));
    }

    public Call attend(DateMessageEntity dateEntity) {
        // Only the activity id goes to the server; the rest of the entity is kept for the
        // callback's chat message and event.
        Call<BaseResponseEntity> call = getService().attendDate(UserManager.getInstance().getUser().getUser_token(), dateEntity.getActivityID());
        call.enqueue(new DateMainNWer$2(this, dateEntity));
        return call;
    }
}
