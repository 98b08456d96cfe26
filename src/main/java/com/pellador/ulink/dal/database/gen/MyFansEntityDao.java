/*
 * Maps MyFansEntity objects to the MY_FANS_ENTITY table for greenDAO, with the same eight columns
 * and the same string primary key memberId as FavoritePeopleEntityDao, but in a table of its own.
 * Writes go through the bindValues pair, which fills parameters 1 to 8 in Properties order. Reads
 * go through readKey and the readEntity pair, which read columns offset + 0 to offset + 7. The key
 * comes from the caller, so inserting never changes the entity's key.
 */
package com.pellador.ulink.dal.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pellador.ulink.entity.db.MyFansEntity;

/**
 * DAO for table "MY_FANS_ENTITY".
 */
public class MyFansEntityDao extends AbstractDao<MyFansEntity, String> {

    public static final String TABLENAME = "MY_FANS_ENTITY";

    /**
     * Properties of entity MyFansEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key property sits at ordinal 0, and its column is declared TEXT PRIMARY KEY
         * NOT NULL, so a second row with the same memberId conflicts.
         */
        public final static Property MemberId = new Property(0, String.class, "memberId", true, "MEMBER_ID");
        public final static Property Record_id = new Property(1, String.class, "record_id", false, "RECORD_ID");
        public final static Property Nick_name = new Property(2, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        /**
         * Gender and Time are primitive int and long properties on NOT NULL columns, so they are
         * never null-checked on read or write.
         */
        public final static Property Gender = new Property(4, int.class, "gender", false, "GENDER");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property School = new Property(6, String.class, "school", false, "SCHOOL");
        public final static Property Major = new Property(7, String.class, "major", false, "MAJOR");
    }


    public MyFansEntityDao(DaoConfig config) {
        super(config);
    }

    public MyFansEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " is inserted only when ifNotExists is true, which makes a repeated
        // creation a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_FANS_ENTITY\" (" + //
                "\"MEMBER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: memberId
                "\"RECORD_ID\" TEXT," + // 1: record_id
                "\"NICK_NAME\" TEXT," + // 2: nick_name
                "\"ICON\" TEXT," + // 3: icon
                "\"GENDER\" INTEGER NOT NULL ," + // 4: gender
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"SCHOOL\" TEXT," + // 6: school
                "\"MAJOR\" TEXT);"); // 7: major
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_FANS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyFansEntity entity) {
        // Resetting all bindings first matters because the nullable strings are bound only when
        // non-null; an unbound parameter is NULL, so a skipped field becomes NULL in the row.
        stmt.clearBindings();
        // Bound unconditionally because MEMBER_ID is the NOT NULL primary key.
        stmt.bindString(1, entity.getMemberId());

        String record_id = entity.getRecord_id();
        if (record_id != null) {
            stmt.bindString(2, record_id);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(3, nick_name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
        // Example: gender 1 and time 1000 go to parameters 5 and 6, one past their ordinals 4 and
        // 5.
        stmt.bindLong(5, entity.getGender());
        stmt.bindLong(6, entity.getTime());

        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(7, school);
        }

        String major = entity.getMajor();
        if (major != null) {
            stmt.bindString(8, major);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyFansEntity entity) {
        // Applies the identical mapping to the framework SQLiteStatement type, so any edit has to
        // be made in both overloads.
        stmt.clearBindings();
        stmt.bindString(1, entity.getMemberId());

        String record_id = entity.getRecord_id();
        if (record_id != null) {
            stmt.bindString(2, record_id);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(3, nick_name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
        stmt.bindLong(5, entity.getGender());
        stmt.bindLong(6, entity.getTime());

        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(7, school);
        }

        String major = entity.getMajor();
        if (major != null) {
            stmt.bindString(8, major);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // No NULL check is made, since this column cannot hold NULL.
        return cursor.getString(offset + 0);
    }

    @Override
    public MyFansEntity readEntity(Cursor cursor, int offset) {
        // Only the TEXT columns that allow NULL are null-checked; getInt and getLong read the NOT
        // NULL gender and time columns directly.
        MyFansEntity entity = new MyFansEntity( //
            cursor.getString(offset + 0), // memberId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // record_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // icon
            cursor.getInt(offset + 4), // gender
            cursor.getLong(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // school
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // major
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyFansEntity entity, int offset) {
        // Overwrites all eight fields of the given instance from the cursor, so any field that is
        // NULL in the row ends up null.
        entity.setMemberId(cursor.getString(offset + 0));
        entity.setRecord_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.getInt(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setSchool(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMajor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    @Override
    protected final String updateKeyAfterInsert(MyFansEntity entity, long rowId) {
        // rowId is not used: the key is the caller's memberId, returned as it already is.
        return entity.getMemberId();
    }

    @Override
    public String getKey(MyFansEntity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getMemberId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyFansEntity entity) {
        // Throws UnsupportedOperationException on every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables greenDAO's update operations for MyFansEntity.
        return true;
    }

}
