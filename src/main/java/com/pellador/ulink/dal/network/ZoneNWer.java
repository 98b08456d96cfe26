package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IZoneDAL;

import retrofit2.Call;

/**
 * IZoneDAL singleton; the private constructor leaves getInstance as the only access. Blacklist
 * changes hand back the Call to the caller.
 */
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
    public native void loadUser(String uid);

    public native Call addUserToBlackList(String userId);

    public native Call removeUserFromBlackList(String userId);
}
