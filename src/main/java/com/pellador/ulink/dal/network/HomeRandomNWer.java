package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IHomeRandomDAL;

import net.pellador.common.widget.CenterAnimateButton;

/**
 * Shared data source for the random home list, normally reached through getInstance.
 */
public class HomeRandomNWer extends BaseNWer implements IHomeRandomDAL {

    /*===============================    单例    ========================*/
    private static HomeRandomNWer instance;

    static {
        // register the native method bodies before the singleton is created
        fixHelper.fixfunc(new int[]{3701, 3702, 3703});
        // Created during class initialisation, which runs once, so every getInstance call returns
        // this same object.
        instance = new HomeRandomNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static HomeRandomNWer getInstance() {
        return instance;
    }

    /**
     * minAge is boxed and may be null. dayOffset and isRefresh are primitives and always carry a
     * value.
     */
    @Override
    public native void loadData(String gender, Integer minAge, String nearAddress, int dayOffset,
            boolean isRefresh);

    /**
     * Takes no dayOffset and no refresh flag, unlike loadData.
     */
    public native void loadMore(String gender, Integer minAge, String nearAddress);

    public native void likeIt(String userId, boolean follow, final CenterAnimateButton callBack);
}
