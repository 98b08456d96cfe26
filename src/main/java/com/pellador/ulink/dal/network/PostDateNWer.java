/*
 * Singleton that posts new dates and re-posts existing ones. Both methods read the token from
 * UserManager, build a Retrofit call, enqueue it with a callback that toasts failures and posts a
 * PostDateEvent, and return the call. They differ only in the leading dateId and in the callback
 * class.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.util.UserManager;

import retrofit2.Call;

import net.pellador.common.entity.base.BaseObjResponseEntity;

public class PostDateNWer extends BaseNWer {

    /*===============================    单例    ========================*/
    private static PostDateNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{4725, 4726});
        instance = new PostDateNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static PostDateNWer getInstance() {
        return instance;
    }

    /**
     * 发布约会
     */
    public Call postDate(final String title, final long time, final String mapPlace,
            final double latitude, final double longitude, final String detailPlace,
            final String description) {
        // longitude is passed before latitude, the reverse of this method's own parameter order;
        // keep this order matching the service declaration, or the date's map point moves.
        Call<BaseObjResponseEntity<DateEntity>> call = getService().postDate(UserManager.getInstance().getUser().getUser_token(), title, time,
                mapPlace, longitude, latitude, detailPlace, description);
        call.enqueue(new PostDateNWer$1(this));
        return call;
    }

    /**
     * 申请重新发布约会
     */
    public Call rePostDate(final long dateId,final String title, final long time,
            final String mapPlace, final double latitude, final double longitude, final String detailPlace,
            final String description) {
        // dateId comes first, followed by the same fields as postDate, with the coordinates in the
        // same swapped order.
        Call<BaseObjResponseEntity<DateEntity>> call = getService().rePostDate(dateId, UserManager.getInstance().getUser().getUser_token(), title,
                time, mapPlace, longitude, latitude, detailPlace, description);
        call.enqueue(new PostDateNWer$2(this));
        return call;
    }
}
