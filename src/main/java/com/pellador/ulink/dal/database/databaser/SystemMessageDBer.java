/*
 * Holds the single SystemMessageDBer and fetches earlier system messages from the local cache on a
 * DBAsyncTask. SystemMessageDBer$2 runs the query and SystemMessageDBer$1 posts the outcome.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBAsyncTask;
import com.pellador.ulink.entity.db.SystemMessageEntity;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageDBer {

    public static SystemMessageDBer getInstance() {
        return instance;
    }

    private static SystemMessageDBer instance = null;

    static {
        fixHelper.fixfunc(new int[]{8469, 1});
        __clinit__();
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new SystemMessageDBer();
    }

    /**
     * 根据messageID列出 所有messageID小的SystemMessageEntity
     *
     */

    @SuppressWarnings("unchecked")
    public void listBeforeSystemMessage(final long messageID, final long pushTime) {
        // Returns at once, and the page arrives only through the GetSystemMessageEvent that
        // SystemMessageDBer$1 posts. Passing the id and push time of the oldest message already
        // shown yields the page just before it.
        new DBAsyncTask<List<SystemMessageEntity>>(new SystemMessageDBer$2(this, messageID, pushTime)).execute(new SystemMessageDBer$1(this));
    }
}
