/*
 * Database job that fetches one cached zone user by primary key through the read session.
 * DBAsyncTask starts it through run(), and the job returns the entity, or null if none matches.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.entity.db.ZoneUserEntity;

class ZoneDBer$2 implements DBRunnable {
    final ZoneDBer this$0;
    final String val$user_id;

    static {
        fixHelper.fixfunc(new int[]{7466, 7467});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZoneDBer$2(ZoneDBer outer, String userId) {
        this$0 = outer;
        val$user_id = userId;
    }

    @Override
    public Object run() {
        return queryUser();
    }

    public ZoneUserEntity queryUser() {
        // greenDAO's load looks up the row by its key and returns null when no row has that id.
        return DataCore.getInstance().getReadSession().getZoneUserEntityDao().load(val$user_id);
    }
}
