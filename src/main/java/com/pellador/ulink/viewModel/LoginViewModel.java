package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.store.SPUtil;

import com.ali.fixHelper;
import com.netease.nim.uikit.uinfo.LoginIMEvent;
import com.pellador.ulink.App;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.network.LoginNWer;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.util.UserManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class LoginViewModel implements IBaseViewModel {

    private static final String KEY_LOGIN_PHONE = "login_phone";
    /**
     * The number whose code is being verified, kept for saveLoginUser.
     */
    private String mPhone;

    static {
        fixHelper.fixfunc(new int[]{5929, 5930, 5931});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both request methods return a raw Call, so the response type is unchecked at compile time.
     */
    public Call sendCode(String phone) {
        return LoginNWer.getInstance().sendCode(phone);
    }

    public Call verifyCode(String phone, String verity) {
        mPhone = phone;
        return LoginNWer.getInstance().verifyCode(phone, verity);
    }

    /**
     * Keeps the signed-in user, opens the user's database, signs in to IM, sets the push alias to
     * the user id and remembers the phone number for the next sign-in.
     */
    public void saveLoginUser(LoginUserEntity loginUserEntity) {
        UserManager.getInstance().setUser(loginUserEntity);
        UserManager.getInstance().saveUser();
        DataCore.getInstance().init(App.getInstance(), loginUserEntity.getUser_id());
        EventBus.getDefault().post(new LoginIMEvent());
        MiPushClient.setAlias(App.getInstance(), loginUserEntity.getUser_id(), null);
        SPUtil.saveData(KEY_LOGIN_PHONE, mPhone);
    }

    /**
     * The phone number of the last login, or null.
     */
    public String getLoginPhone() {
        return SPUtil.getData(KEY_LOGIN_PHONE);
    }
}
