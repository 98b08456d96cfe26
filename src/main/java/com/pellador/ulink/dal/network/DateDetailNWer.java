package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IDateDetailDAL;

import retrofit2.Call;

public class DateDetailNWer extends BaseNWer implements IDateDetailDAL {
    // 单例
    private static DateDetailNWer instance = null;

    static {
        // fixfunc runs before __clinit__, so the singleton is built only after this registration.
        // Keep that order when editing this block.
        fixHelper.fixfunc(new int[]{3116, 3117, 3118, 3119});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new DateDetailNWer();
    }

    // 获取单例
    public static DateDetailNWer getInstance() {
        // The instance is assigned during class initialisation, so this never returns null once
        // the class has loaded.
        return instance;
    }


    @Override
    public native void loadComments(long dateID, long lastID);

    @Override
    public native void loadDate(long dateID);

    /**
     * The returned Retrofit Call lets the caller cancel the delete request.
     */
    public native Call deleteDate(String token, long dateID);

    public native void postNewComment(String token, String userID, long dateID, String sendMsg);
}
