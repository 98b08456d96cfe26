package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import retrofit2.Call;

// 约会邀请我的处理
public class DateInviteReceiveNWer extends BaseNWer {
    // 单例
    private static DateInviteReceiveNWer instance = null;

    static {
        // Registration runs before __clinit__, so the singleton is created only after it.
        fixHelper.fixfunc(new int[]{6109, 6110});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new DateInviteReceiveNWer();
    }

    // 获取单例
    public static DateInviteReceiveNWer getInstance() {
        // This is non-null after class initialisation because the static block builds the instance
        // eagerly.
        return instance;
    }

    public native void loadData(String token, String lastID, String hasTimeCheck, boolean isLoadMore);


    // 接受/拒绝请求操作
    public native Call clickBtnAcceptOrRefuse(String token, String mdateId,int accept);
}
