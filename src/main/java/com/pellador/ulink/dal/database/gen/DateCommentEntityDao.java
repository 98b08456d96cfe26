/*
 * Maps DateCommentEntity objects to and from rows of the DATE_COMMENT_ENTITY SQLite table for
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's nine fields into statement parameters 1 to 9, and the readEntity
 * overloads read them back from a cursor at offset to offset + 8. All of these depend on one
 * shared column order, which the Properties ordinals also record, so adding or moving a column
 * means changing every method together. The ID column is the key: readKey and getKey read it, and
 * it is copied back onto the entity after an insert.
 */
package com.pellador.ulink.dal.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pellador.ulink.entity.db.DateCommentEntity;

/**
 * DAO for table "DATE_COMMENT_ENTITY".
 */
public class DateCommentEntityDao extends AbstractDao<DateCommentEntity, Long> {

    /**
     * The same table name also appears as literal text in the SQL of createTable and dropTable, so
     * renaming the table means editing those strings too.
     */
    public static final String TABLENAME = "DATE_COMMENT_ENTITY";

    /**
     * Properties of entity DateCommentEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and its cursor offset in
         * readEntity. The bind index in bindValues is one higher, so Id (ordinal 0) binds at 1 and
         * Content (ordinal 5) binds at 6.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "ID");
        public final static Property Activity_id = new Property(1, long.class, "activity_id", false, "ACTIVITY_ID");
        public final static Property User_id = new Property(2, String.class, "user_id", false, "USER_ID");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
        public final static Property Receive_user_id = new Property(7, String.class, "receive_user_id", false, "RECEIVE_USER_ID");
        public final static Property Receive_username = new Property(8, String.class, "receive_username", false, "RECEIVE_USERNAME");
    }


    public DateCommentEntityDao(DaoConfig config) {
        super(config);
    }

    public DateCommentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space separates the keywords from the quoted table name, giving CREATE
        // TABLE IF NOT EXISTS "DATE_COMMENT_ENTITY" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATE_COMMENT_ENTITY\" (" + //
                "\"ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"ACTIVITY_ID\" INTEGER NOT NULL ," + // 1: activity_id
                "\"USER_ID\" TEXT," + // 2: user_id
                "\"USERNAME\" TEXT," + // 3: username
                "\"ICON\" TEXT," + // 4: icon
                "\"CONTENT\" TEXT," + // 5: content
                "\"TIME\" INTEGER NOT NULL ," + // 6: time
                "\"RECEIVE_USER_ID\" TEXT," + // 7: receive_user_id
                "\"RECEIVE_USERNAME\" TEXT);"); // 8: receive_username
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATE_COMMENT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DateCommentEntity entity) {
        // A statement may be reused for many entities, and null strings below are skipped rather
        // than bound, so clearing first is what leaves those parameters NULL instead of holding
        // the previous entity's value.
        stmt.clearBindings();
        // The key is a primitive long and is always bound, so the row gets whatever ID the entity
        // holds, 0 included; SQLite only picks a new rowid for a NULL key, and that never occurs
        // here.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getActivity_id());

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stmt.bindLong(7, entity.getTime());

        String receive_user_id = entity.getReceive_user_id();
        if (receive_user_id != null) {
            stmt.bindString(8, receive_user_id);
        }

        String receive_username = entity.getReceive_username();
        if (receive_username != null) {
            stmt.bindString(9, receive_username);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DateCommentEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getActivity_id());

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stmt.bindLong(7, entity.getTime());

        String receive_user_id = entity.getReceive_user_id();
        if (receive_user_id != null) {
            stmt.bindString(8, receive_user_id);
        }

        String receive_username = entity.getReceive_username();
        if (receive_username != null) {
            stmt.bindString(9, receive_username);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, so the key sits at offset
        // + 0.
        return cursor.getLong(offset + 0);
    }

    @Override
    public DateCommentEntity readEntity(Cursor cursor, int offset) {
        DateCommentEntity entity = new DateCommentEntity( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // activity_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.getLong(offset + 6), // time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // receive_user_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // receive_username
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DateCommentEntity entity, int offset) {
        // Refills an existing entity in place, using the same column-to-field mapping as the
        // constructor call in the other readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setActivity_id(cursor.getLong(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.getLong(offset + 6));
        entity.setReceive_user_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReceive_username(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(DateCommentEntity entity, long rowId) {
        // ID is an INTEGER PRIMARY KEY, so the insert's row id is the ID value itself; this copies
        // it onto the entity and returns it boxed.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DateCommentEntity entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DateCommentEntity entity) {
        // The key is a primitive long and cannot be null, so this throws for every entity instead
        // of answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports the entity as updatable; readEntity(Cursor, entity, offset) supplies the
        // in-place refresh.
        return true;
    }

}
