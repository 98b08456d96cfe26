/*
 * Maps WhoSeeMeEntity objects to and from rows of the WHO_SEE_ME_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by a nullable Long stored in the "_id" column. createTable and
 * dropTable manage the schema. The two bindValues overloads write an entity's fields into
 * statement parameters 1 to 8, and the two readEntity methods read cursor columns offset+0 to
 * offset+7 in the same order. Column ordinals in Properties, the CREATE TABLE column order, the
 * bind indices (ordinal plus one) and the cursor offsets must all stay aligned, so a column change
 * has to be made in every one of them. After an insert, updateKeyAfterInsert copies SQLite's row
 * id back into the entity.
 */
package com.pellador.ulink.dal.database.gen;

import a.does.not.Exists0;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WhoSeeMeEntityDao extends AbstractDao<WhoSeeMeEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable; renaming only one would
     * point the schema and the queries at different tables.
     */
    public static final String TABLENAME = "WHO_SEE_ME_ENTITY";

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{7585, 7586, 7587, 7588, 7589, 7590, 7591, 7592, 7593, 7594, 7595, 7596, 7597, 7598,
                7599, 7600, 7601});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Properties of entity WhoSeeMeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is "_id" declared INTEGER PRIMARY KEY, which SQLite treats as an alias of
         * the row id; that is why an entity inserted with a null user_id is given one.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Record_id = new Property(1, String.class, "record_id", false, "RECORD_ID");
        public final static Property Nick_name = new Property(2, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        /**
         * Gender and Time use primitive types to match their NOT NULL columns; bindValues binds
         * them unconditionally and the readers read them without an isNull check.
         */
        public final static Property Gender = new Property(4, int.class, "gender", false, "GENDER");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property School = new Property(6, String.class, "school", false, "SCHOOL");
        public final static Property Major = new Property(7, String.class, "major", false, "MAJOR");

        public Properties() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }


    public WhoSeeMeEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WhoSeeMeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so calling it on
        // an existing table does nothing; with false, SQLite reports an error if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WHO_SEE_ME_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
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
        // With ifExists false, dropping a table that does not exist makes SQLite report an error
        // instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WHO_SEE_ME_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WhoSeeMeEntity entity) {
        // Resets every parameter to NULL first, so a null field that is skipped below stays NULL
        // instead of keeping a value bound for an earlier entity on the same statement.
        stmt.clearBindings();

        Long user_id = entity.getUser_id();
        // A null user_id leaves parameter 1 NULL, so on insert SQLite assigns the row id, and
        // updateKeyAfterInsert then writes it back to the entity.
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }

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
        // Bind index is the property ordinal plus one; for example, Gender has ordinal 4 and so
        // goes to parameter 5.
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
    protected final void bindValues(SQLiteStatement stmt, WhoSeeMeEntity entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; the
        // two must be changed together or the two paths will write different rows.
        stmt.clearBindings();

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }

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
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; a NULL _id yields null rather
        // than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public WhoSeeMeEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row; nullable columns are checked with isNull, while
        // gender and time are read directly because their columns are NOT NULL.
        WhoSeeMeEntity entity = new WhoSeeMeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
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
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WhoSeeMeEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, in the same column order,
        // including setting fields to null where the column is NULL.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecord_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.getInt(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setSchool(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMajor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WhoSeeMeEntity entity, long rowId) {
        // Because "_id" aliases the row id, rowId is the new key; if SQLite assigns row id 7, the
        // entity's user_id becomes 7 and 7 is returned.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WhoSeeMeEntity entity) {
        // A null entity gives a null key instead of an exception; hasKey below, by contrast, needs
        // a non-null entity.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WhoSeeMeEntity entity) {
        // An entity without a user_id counts as not yet stored; greenDAO's save uses this to
        // choose between insert and update.
        return entity.getUser_id() != null;
    }
    
}
