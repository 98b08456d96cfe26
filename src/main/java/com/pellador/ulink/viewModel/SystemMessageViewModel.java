package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.SystemMessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the system message list. Its methods have native bodies, so only the field
 * defaults can be read here.
 */
public class SystemMessageViewModel implements IBaseViewModel {

    /**
     * Starts as an empty list, not null.
     */
    List<SystemMessageEntity> systemMessageList = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{7267, 7268, 7269, 7270, 7271, 7272, 7273});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native List<SystemMessageEntity> getSystemMessageList();

    public native void setSystemMessageList(List<SystemMessageEntity> systemMessageList);

    public native int handleScoreMessage(long time);

    public native void loadFromNetwork();

    public native void loadMoreFromCache();

    public native void onLoadBefore(List<SystemMessageEntity> systemMessageEntities);

    public native void onLoadAfter(List<SystemMessageEntity> systemMessageEntities);
}
