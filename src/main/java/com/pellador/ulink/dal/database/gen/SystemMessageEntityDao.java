/*
 * Stores SystemMessageEntity objects in a SQLite table keyed by a numeric message id, for
 * greenDAO's AbstractDao to call when it writes and loads rows. Most columns copy one entity field
 * directly, but the boolean is kept as an INTEGER 0 or 1, and the users list goes through the
 * single UserConverter held in a field: into text when bound, back into a list when read.
 * Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor offsets all
 * follow one order, with the key at column 7, so a change must be made to every one of them.
 */
package com.pellador.ulink.dal.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pellador.ulink.entity.db.SystemMessageEntity.UserConverter;
import java.util.ArrayList;
import com.pellador.ulink.entity.MyDatePassEntity;

import com.pellador.ulink.entity.db.SystemMessageEntity;

/**
 * DAO for table "SYSTEM_MESSAGE_ENTITY".
 */
public class SystemMessageEntityDao extends AbstractDao<SystemMessageEntity, Long> {

    public static final String TABLENAME = "SYSTEM_MESSAGE_ENTITY";

    /**
     * Properties of entity SystemMessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Type = new Property(0, String.class, "type", false, "TYPE");
        public final static Property Activity_id = new Property(1, long.class, "activity_id", false, "ACTIVITY_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Place = new Property(3, String.class, "place", false, "PLACE");
        public final static Property Push_time = new Property(4, long.class, "push_time", false, "PUSH_TIME");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property IsComment = new Property(6, boolean.class, "isComment", false, "IS_COMMENT");
        /**
         * Message_id is the only property flagged as primary key; at ordinal 7 it is read from
         * cursor column offset plus 7 and bound as parameter 8.
         */
        public final static Property Message_id = new Property(7, long.class, "message_id", true, "MESSAGE_ID");
        /**
         * Typed String because that is the stored form; the entity holds a list that
         * usersConverter turns into this text.
         */
        public final static Property Users = new Property(8, String.class, "users", false, "USERS");
        public final static Property Content = new Property(9, String.class, "content", false, "CONTENT");
    }

    /**
     * One converter instance serves both directions: convertToDatabaseValue when binding and
     * convertToEntityProperty when reading.
     */
    private final UserConverter usersConverter = new UserConverter();

    public SystemMessageEntityDao(DaoConfig config) {
        super(config);
    }

    public SystemMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MESSAGE_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the
        // rowid; IS_COMMENT is INTEGER because SQLite has no boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_MESSAGE_ENTITY\" (" + //
                "\"TYPE\" TEXT," + // 0: type
                "\"ACTIVITY_ID\" INTEGER NOT NULL ," + // 1: activity_id
                "\"TITLE\" TEXT," + // 2: title
                "\"PLACE\" TEXT," + // 3: place
                "\"PUSH_TIME\" INTEGER NOT NULL ," + // 4: push_time
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"IS_COMMENT\" INTEGER NOT NULL ," + // 6: isComment
                "\"MESSAGE_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 7: message_id
                "\"USERS\" TEXT," + // 8: users
                "\"CONTENT\" TEXT);"); // 9: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemMessageEntity entity) {
        // Clearing first means each column skipped below for a null value, such as type or
        // content, is stored as NULL instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
        stmt.bindLong(2, entity.getActivity_id());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(4, place);
        }
        stmt.bindLong(5, entity.getPush_time());
        stmt.bindLong(6, entity.getTime());
        // Booleans are written as 1 or 0, so a comment message stores 1, and readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(7, entity.getIsComment() ? 1L: 0L);
        stmt.bindLong(8, entity.getMessage_id());

        ArrayList<MyDatePassEntity.User> users = entity.getUsers();
        if (users != null) {
            // A null list leaves the USERS column NULL and never reaches the converter; a non-null
            // list is stored as the converter's text.
            stmt.bindString(9, usersConverter.convertToDatabaseValue(users));
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
    }

    /**
     * Binds the same values at the same indexes as the overload above, for a raw Android
     * statement; the two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemMessageEntity entity) {
        stmt.clearBindings();

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
        stmt.bindLong(2, entity.getActivity_id());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(4, place);
        }
        stmt.bindLong(5, entity.getPush_time());
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getIsComment() ? 1L: 0L);
        stmt.bindLong(8, entity.getMessage_id());

        ArrayList<MyDatePassEntity.User> users = entity.getUsers();
        if (users != null) {
            stmt.bindString(9, usersConverter.convertToDatabaseValue(users));
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 7 is message_id, the key, returned boxed as a Long.
        return cursor.getLong(offset + 7);
    }

    @Override
    public SystemMessageEntity readEntity(Cursor cursor, int offset) {
        // Nullable text columns are tested with isNull first so NULL maps to null, and a NULL
        // users column skips the converter entirely; the NOT NULL number columns are read
        // directly.
        SystemMessageEntity entity = new SystemMessageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.getLong(offset + 1), // activity_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // place
            cursor.getLong(offset + 4), // push_time
            cursor.getLong(offset + 5), // time
            cursor.getShort(offset + 6) != 0, // isComment
            cursor.getLong(offset + 7), // message_id
            cursor.isNull(offset + 8) ? null : usersConverter.convertToEntityProperty(cursor.getString(offset + 8)) // users
        );
        // content is not a constructor argument, so it is set after construction from column 9.
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SystemMessageEntity entity, int offset) {
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setActivity_id(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlace(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPush_time(cursor.getLong(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        // Reads the stored 0 or 1 as a short: 1 gives true, 0 gives false.
        entity.setIsComment(cursor.getShort(offset + 6) != 0);
        entity.setMessage_id(cursor.getLong(offset + 7));
        entity.setUsers(cursor.isNull(offset + 8) ? null : usersConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    /**
     * greenDAO passes the row id returned by the insert; since MESSAGE_ID aliases the rowid, this
     * equals the id that was bound, and it is written back onto the entity and returned as the
     * key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SystemMessageEntity entity, long rowId) {
        entity.setMessage_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SystemMessageEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getMessage_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SystemMessageEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
