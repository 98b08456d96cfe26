/*
 * Maps RankUserEntity objects to rows of a SQLite table keyed by a text user id, for greenDAO's
 * AbstractDao, which calls these methods when it inserts, updates, loads or deletes. createTable
 * and dropTable build and remove the schema, the two bindValues overloads copy an entity's fields
 * into a prepared statement, and readKey and both readEntity methods read a row back from a
 * cursor. Column order is shared by Properties, the CREATE TABLE text, the bind indexes and the
 * cursor offsets, so a column that is added or moved must change in all four places together.
 */
package com.pellador.ulink.dal.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pellador.ulink.entity.db.RankUserEntity;

/**
 * DAO for table "RANK_USER_ENTITY".
 */
public class RankUserEntityDao extends AbstractDao<RankUserEntity, String> {

    public static final String TABLENAME = "RANK_USER_ENTITY";

    /**
     * Properties of entity RankUserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the column positions used below: a cursor column is read at offset
         * plus ordinal, and a statement parameter is bound at ordinal plus 1 because SQLite
         * parameters count from 1. User_id is the only one flagged as primary key.
         */
        public final static Property User_id = new Property(0, String.class, "user_id", true, "USER_ID");
        public final static Property User_icon = new Property(1, String.class, "user_icon", false, "USER_ICON");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "USER_NAME");
        public final static Property Like_count = new Property(3, int.class, "like_count", false, "LIKE_COUNT");
    }


    public RankUserEntityDao(DaoConfig config) {
        super(config);
    }

    public RankUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID is a TEXT primary key, so it is not an alias of SQLite's rowid, and LIKE_COUNT
        // is NOT NULL because the entity holds it as a primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"RANK_USER_ENTITY\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: user_id
                "\"USER_ICON\" TEXT," + // 1: user_icon
                "\"USER_NAME\" TEXT," + // 2: user_name
                "\"LIKE_COUNT\" INTEGER NOT NULL );"); // 3: like_count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RANK_USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RankUserEntity entity) {
        // Clears parameters left from an earlier entity on the same statement, so a null icon or
        // name skipped below is stored as NULL rather than as an old value.
        stmt.clearBindings();
        // The user id is bound with no null check, so it must be non-null, matching the NOT NULL
        // column.
        stmt.bindString(1, entity.getUser_id());

        String user_icon = entity.getUser_icon();
        if (user_icon != null) {
            stmt.bindString(2, user_icon);
        }

        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
        stmt.bindLong(4, entity.getLike_count());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RankUserEntity entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getUser_id());

        String user_icon = entity.getUser_icon();
        if (user_icon != null) {
            stmt.bindString(2, user_icon);
        }

        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
        stmt.bindLong(4, entity.getLike_count());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0, user_id, read relative to offset, which is where this entity's
        // columns start in the cursor.
        return cursor.getString(offset + 0);
    }

    @Override
    public RankUserEntity readEntity(Cursor cursor, int offset) {
        // Nullable text columns are tested with isNull so that NULL becomes a Java null; user_id
        // and like_count are read directly because their columns are NOT NULL.
        RankUserEntity entity = new RankUserEntity( //
            cursor.getString(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_icon
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_name
            cursor.getInt(offset + 3) // like_count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RankUserEntity entity, int offset) {
        entity.setUser_id(cursor.getString(offset + 0));
        entity.setUser_icon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLike_count(cursor.getInt(offset + 3));
     }

    /**
     * The row id from the insert is ignored: the key is the text user id already on the entity,
     * which SQLite does not replace.
     */
    @Override
    protected final String updateKeyAfterInsert(RankUserEntity entity, long rowId) {
        return entity.getUser_id();
    }

    @Override
    public String getKey(RankUserEntity entity) {
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RankUserEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
