package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.LoginUserEntity;

import retrofit2.Call;

public class LoginViewModel implements IBaseViewModel {

    static {
        fixHelper.fixfunc(new int[]{5929, 5930, 5931});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both request methods return a raw Call, so the response type is unchecked at compile time.
     */
    public native Call sendCode(String phone);

    public native Call verityCode(String phone, String verity);

    public native void saveLoginUser(LoginUserEntity loginUserEntity);

    /**
     * The phone number of the last login, or null.
     */
    public native String getLoginPhone();
}
