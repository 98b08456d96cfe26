package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IHomeRandomDAL;
import com.pellador.ulink.util.UserManager;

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
     * sex is boxed and may be null, as may school and tailId: the server then leaves that filter
     * out. The answer comes as a GetRandomUserEvent.
     */
    @Override
    public void loadData(String school, Integer sex, String tailId, int count,
            boolean isRefresh) {
        getService().listRandomUser(UserManager.getInstance().getUser().getUser_token(), school, sex, tailId, count)
                .enqueue(new HomeRandomNWer$1(this, isRefresh));
    }

    /**
     * Takes no count and no refresh flag, unlike loadData.
     */
    public native void loadMore(String school, Integer sex, String tailId);

    /**
     * The answer comes as a LikeItEvent carrying callBack, the tapped heart (or null).
     */
    public void likeIt(String userId, boolean follow, final CenterAnimateButton callBack) {
        getService().likeIt(UserManager.getInstance().getUser().getUser_token(), userId, follow)
                .enqueue(new HomeRandomNWer$3(this, callBack));
    }
}
