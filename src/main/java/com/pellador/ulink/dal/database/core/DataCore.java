/*
 * Opens a separate greenDAO database for each user and hands out a write session and a read
 * session over it, through a lazily created singleton. Both getters throw IllegalStateException
 * until init runs, and they throw again after clearCache. Schema upgrades are passed to
 * DBUpdateSQL.update.
 */
package com.pellador.ulink.dal.database.core;

import android.app.Application;

import com.pellador.ulink.dal.database.gen.DaoMaster;
import com.pellador.ulink.dal.database.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DataCore {
    public static final String DB_NAME = "uLink";
    public static final String KEY_DB_VERSION = "db_version";
    private static DataCore mInstance;
    private static DaoSession mWriteSession;
    private static DaoSession mReadSession;

    public static DataCore getInstance() {
        if (mInstance == null) {
            synchronized (DataCore.class) {
                if (mInstance == null) {
                    mInstance = new DataCore();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化
     */
    public void init(Application app, String userId) {
        // The file name is DB_NAME followed by the user ID, so user "42" gets the database
        // uLink42.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(app, DB_NAME + userId, null) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DBUpdateSQL.update(new DaoMaster(db), oldVersion, newVersion);
            }
        };
        // Getting the writable database is what makes the helper create or upgrade the schema if
        // needed.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        mWriteSession = daoMaster.newSession();
        DaoMaster readDaoMaster = new DaoMaster(helper.getReadableDb());
        mReadSession = readDaoMaster.newSession();
    }

    public DaoSession getWriteSession() {
        checkInit();
        return mWriteSession;
    }

    public DaoSession getReadSession() {
        checkInit();
        return mReadSession;
    }

    /**
     * Closes the current user's database. After this, both getters throw until init is called again.
     */
    public void clearCache() {
        if (mWriteSession != null) {
            // Only the write session's database is closed here. Both sessions are then dropped, so
            // the getters fail until the next init.
            mWriteSession.getDatabase().close();
        }
        mWriteSession = null;
        mReadSession = null;
    }

    private void checkInit() {
        if (mWriteSession == null || mReadSession == null) {
            throw new IllegalStateException("manager must be inited");
        }
    }
}
