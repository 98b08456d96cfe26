/*
 * Builds the greenDAO schema at version 4 for fourteen entities: the constructor registers one DAO
 * class each, from which AbstractDaoMaster keeps a DaoConfig in daoConfigMap, and newSession turns
 * those configs into a DaoSession. createAllTables creates every table by calling each DAO's
 * createTable, and OpenHelper runs it when SQLite makes a new database, leaving onUpgrade to its
 * subclasses.
 */
package com.pellador.ulink.dal.database.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs. DataCore opens it through an OpenHelper whose
 * onUpgrade runs DBUpdateSQL.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it makes SQLite's helper call onUpgrade on databases made
     * with a lower version.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A new entity needs a line here and in the constructor below, plus its fields in
        // DaoSession.
        DateEntityDao.createTable(db, ifNotExists);
        DateCommentEntityDao.createTable(db, ifNotExists);
        MyDateCommentEntityDao.createTable(db, ifNotExists);
        NearUserEntityDao.createTable(db, ifNotExists);
        RandomUserEntityDao.createTable(db, ifNotExists);
        RankUserEntityDao.createTable(db, ifNotExists);
        SystemMessageEntityDao.createTable(db, ifNotExists);
        MyFansEntityDao.createTable(db, ifNotExists);
        FavoritePeopleEntityDao.createTable(db, ifNotExists);
        BlackListEntityDao.createTable(db, ifNotExists);
        DateInvitePostInfoDao.createTable(db, ifNotExists);
        DateInviteReceiveInfoDao.createTable(db, ifNotExists);
        ZoneUserEntityDao.createTable(db, ifNotExists);
        WhoSeeMeEntityDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession fetches each config by DAO class from daoConfigMap, so a DAO left out here
        // makes its clone call throw NullPointerException.
        registerDaoClass(DateEntityDao.class);
        registerDaoClass(DateCommentEntityDao.class);
        registerDaoClass(MyDateCommentEntityDao.class);
        registerDaoClass(NearUserEntityDao.class);
        registerDaoClass(RandomUserEntityDao.class);
        registerDaoClass(RankUserEntityDao.class);
        registerDaoClass(SystemMessageEntityDao.class);
        registerDaoClass(MyFansEntityDao.class);
        registerDaoClass(FavoritePeopleEntityDao.class);
        registerDaoClass(BlackListEntityDao.class);
        registerDaoClass(DateInvitePostInfoDao.class);
        registerDaoClass(DateInviteReceiveInfoDao.class);
        registerDaoClass(ZoneUserEntityDao.class);
        registerDaoClass(WhoSeeMeEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so loading one key twice gives the
        // same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false fits because the database is new; an existing table here would make creation
            // fail.
            createAllTables(db, false);
        }
    }
}
