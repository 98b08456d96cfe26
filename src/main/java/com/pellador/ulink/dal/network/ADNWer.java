/*
 * Singleton that starts two asynchronous Retrofit requests using the current user's token:
 * loadSplashAD passes the response to SplashADCallback, and loadBanner passes it to an inline
 * callback. Neither method returns the result; each outcome is posted on the default EventBus as
 * an event that carries either the data or the throwable, with the other set to null. The token is
 * read from UserManager when the call is made, so a user must be present at that time.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.BannerEntity;
import com.pellador.ulink.event.GetBannerEvent;
import com.pellador.ulink.util.UserManager;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ADNWer extends BaseNWer {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static ADNWer sInstance = new ADNWer();

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{9345, 9346});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private ADNWer() {

    }

    public static ADNWer getInstance() {
        return sInstance;
    }

    /**
     * The ad the splash shows at the next start; GlobalEventListener keeps it.
     */
    public void loadSplashAD() {
        // enqueue returns at once; the result arrives later through SplashADCallback, which posts
        // a GetSplashADEvent.
        getService().getSplashAD(UserManager.getInstance().getUser().getUser_token()).enqueue(new SplashADCallback(this));
    }

    public void loadBanner() {
        // Success posts GetBannerEvent(data, null) and failure posts GetBannerEvent(null,
        // throwable), so subscribers tell the two apart by which argument is non-null.
        getService().getBanner(UserManager.getInstance().getUser().getUser_token()).enqueue(new ObjResultCallback<BannerEntity>() {
            @Override
            public void onSuccess(Call<BaseObjResponseEntity<BannerEntity>> call, String message, BannerEntity data) {
                EventBus.getDefault().post(new GetBannerEvent(data, null));
            }

            @Override
            public void onError(Call<BaseObjResponseEntity<BannerEntity>> call, Throwable throwable) {
                EventBus.getDefault().post(new GetBannerEvent(null, throwable));
            }
        });
    }
}
