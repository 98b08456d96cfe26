/*
 * Singleton for one user's zone: it loads the zone user and adds that user to or removes them from
 * the blacklist. Each request carries the current user's token. Replies come back as events
 * through ZoneUserCallback or the two blacklist callbacks.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IZoneDAL;
import com.pellador.ulink.util.UserManager;

import retrofit2.Call;

import net.pellador.common.entity.base.BaseResponseEntity;

public class ZoneNWer extends BaseNWer implements IZoneDAL{

    private static ZoneNWer instance;

    static {
        fixHelper.fixfunc(new int[]{4891, 4892, 4893});
        instance = new ZoneNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static ZoneNWer getInstance(){
        return instance;
    }

    private ZoneNWer(){
        super();
    }

    @Override
    public void loadUser(String uid) {
        getService().getZoneUser(UserManager.getInstance().getUser().getUser_token(), uid).enqueue(new ZoneUserCallback(this));
    }

    public Call addUserToBlackList(String userId) {
        // Adding and removing call the same addToBlackList endpoint; the last argument selects the
        // action, true here and false in removeUserFromBlackList.
        Call<BaseResponseEntity> call = getService().addToBlackList(UserManager.getInstance().getUser().getUser_token(), userId, true);
        call.enqueue(new ZoneAddBlackCallback(this));
        return call;
    }

    /**
     * Returns the enqueued Call; the reply goes to ZoneRemoveBlackCallback.
     */
    public Call removeUserFromBlackList(String userId) {
        Call<BaseResponseEntity> call = getService().addToBlackList(UserManager.getInstance().getUser().getUser_token(), userId, false);
        call.enqueue(new ZoneRemoveBlackCallback(this));
        return call;
    }
}
