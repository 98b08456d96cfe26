/*
 * Maps DateInvitePostInfo objects to and from rows of DATE_INVITE_POST_INFO, keyed by the _ID
 * column. The ten columns declared in createTable share one order with the Properties ordinals,
 * the bind indexes in both bindValues overloads (ordinal + 1) and the cursor offsets in both
 * readEntity overloads (offset + ordinal). Text fields may be null; they are left unbound on write
 * and read back as null. The int and long fields sit in NOT NULL columns and always carry a value.
 * After an insert the row id is written back into _id.
 */
package com.pellador.ulink.dal.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pellador.ulink.entity.db.DateInvitePostInfo;

/**
 * DAO for table "DATE_INVITE_POST_INFO".
 */
public class DateInvitePostInfoDao extends AbstractDao<DateInvitePostInfo, Long> {

    /**
     * The literal table name in createTable and dropTable must be kept equal to this constant.
     */
    public static final String TABLENAME = "DATE_INVITE_POST_INFO";

    /**
     * Properties of entity DateInvitePostInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is the primary key. activity_id (ordinal 1) is a TEXT column in this table, not a
         * long, so it takes the nullable path when binding and reading.
         */
        public final static Property _id = new Property(0, long.class, "_id", true, "_ID");
        public final static Property Activity_id = new Property(1, String.class, "activity_id", false, "ACTIVITY_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Expire_time = new Property(4, long.class, "expire_time", false, "EXPIRE_TIME");
        /**
         * State and Gender are ints stored in INTEGER NOT NULL columns; bindValues widens them
         * with bindLong and readEntity reads them with getInt.
         */
        public final static Property State = new Property(5, int.class, "state", false, "STATE");
        public final static Property User_id = new Property(6, String.class, "user_id", false, "USER_ID");
        public final static Property Nick_name = new Property(7, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Icon = new Property(8, String.class, "icon", false, "ICON");
        public final static Property Gender = new Property(9, int.class, "gender", false, "GENDER");
    }


    public DateInvitePostInfoDao(DaoConfig config) {
        super(config);
    }

    public DateInvitePostInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the optional clause separate from the quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATE_INVITE_POST_INFO\" (" + //
                "\"_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: _id
                "\"ACTIVITY_ID\" TEXT," + // 1: activity_id
                "\"TITLE\" TEXT," + // 2: title
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"EXPIRE_TIME\" INTEGER NOT NULL ," + // 4: expire_time
                "\"STATE\" INTEGER NOT NULL ," + // 5: state
                "\"USER_ID\" TEXT," + // 6: user_id
                "\"NICK_NAME\" TEXT," + // 7: nick_name
                "\"ICON\" TEXT," + // 8: icon
                "\"GENDER\" INTEGER NOT NULL );"); // 9: gender
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATE_INVITE_POST_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DateInvitePostInfo entity) {
        // Skipped null strings rely on this reset; without it a reused statement would still hold
        // the last entity's text in those slots.
        stmt.clearBindings();
        // The primitive _id is always bound, so the stored key is the entity's own value, 0
        // included, rather than one SQLite assigns.
        stmt.bindLong(1, entity.get_id());

        String activity_id = entity.getActivity_id();
        if (activity_id != null) {
            stmt.bindString(2, activity_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getExpire_time());
        stmt.bindLong(6, entity.getState());

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(7, user_id);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(8, nick_name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(9, icon);
        }
        stmt.bindLong(10, entity.getGender());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DateInvitePostInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.get_id());

        String activity_id = entity.getActivity_id();
        if (activity_id != null) {
            stmt.bindString(2, activity_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getExpire_time());
        stmt.bindLong(6, entity.getState());

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(7, user_id);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(8, nick_name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(9, icon);
        }
        stmt.bindLong(10, entity.getGender());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's columns, found at offset + 0 in the row.
        return cursor.getLong(offset + 0);
    }

    @Override
    public DateInvitePostInfo readEntity(Cursor cursor, int offset) {
        DateInvitePostInfo entity = new DateInvitePostInfo( //
            cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // activity_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getLong(offset + 3), // time
            cursor.getLong(offset + 4), // expire_time
            cursor.getInt(offset + 5), // state
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // user_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nick_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // icon
            cursor.getInt(offset + 9) // gender
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DateInvitePostInfo entity, int offset) {
        // Refreshes an existing object in place with the same column order as the
        // constructor-based readEntity.
        entity.set_id(cursor.getLong(offset + 0));
        entity.setActivity_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setExpire_time(cursor.getLong(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setUser_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNick_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIcon(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGender(cursor.getInt(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(DateInvitePostInfo entity, long rowId) {
        // _ID is an INTEGER PRIMARY KEY, so the insert's row id is the key value; it is copied
        // into _id and returned.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DateInvitePostInfo entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DateInvitePostInfo entity) {
        // _id is a primitive and cannot be null, so this throws UnsupportedOperationException for
        // every entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks the entity as updatable; the in-place readEntity provides the refresh.
        return true;
    }

}
