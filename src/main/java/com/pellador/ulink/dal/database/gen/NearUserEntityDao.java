/*
 * Persists NearUserEntity objects as rows of NEAR_USER_ENTITY, each holding an auto-assigned Long
 * id and a whole ArrayList of NearUserInfoEntity stored in one TEXT column. listConverter turns
 * the list into a string in bindValues and back into a list in readEntity, so the list is saved
 * and loaded as a single value. After an insert, the SQLite rowId is written back into the entity.
 */
package com.pellador.ulink.dal.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pellador.ulink.entity.db.NearUserEntity.NearUserInfoEntity.ListNearUserInfoEntityConverter;
import java.util.ArrayList;

import com.pellador.ulink.entity.db.NearUserEntity;

/**
 * DAO for table "NEAR_USER_ENTITY".
 */
public class NearUserEntityDao extends AbstractDao<NearUserEntity, Long> {

    public static final String TABLENAME = "NEAR_USER_ENTITY";

    /**
     * Properties of entity NearUserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Typed as String because LIST holds the converted text, while the entity field is an
         * ArrayList.
         */
        public final static Property List = new Property(1, String.class, "list", false, "LIST");
    }

    /**
     * Shared by both bindValues overloads and both readEntity overloads.
     */
    private final ListNearUserInfoEntityConverter listConverter = new ListNearUserInfoEntityConverter();

    public NearUserEntityDao(DaoConfig config) {
        super(config);
    }

    public NearUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY lets SQLite assign it when the bound value is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NEAR_USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LIST\" TEXT);"); // 1: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEAR_USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NearUserEntity entity) {
        // After clearing, a null id or a null list leaves its parameter NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        ArrayList<NearUserEntity.NearUserInfoEntity> list = entity.getList();
        if (list != null) {
            // Only a null list stores NULL; an empty list still goes through the converter, and
            // whatever string it returns is stored.
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NearUserEntity entity) {
        // Binds the same values for SQLiteStatement, so both overloads must be kept in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        ArrayList<NearUserEntity.NearUserInfoEntity> list = entity.getList();
        if (list != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NearUserEntity readEntity(Cursor cursor, int offset) {
        // A NULL LIST column gives a null list without calling the converter; otherwise the stored
        // string is converted back, read from column 1 when offset is 0.
        NearUserEntity entity = new NearUserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)) // list
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NearUserEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setList(cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }

    @Override
    protected final Long updateKeyAfterInsert(NearUserEntity entity, long rowId) {
        // Copies the assigned rowId into the entity so that later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NearUserEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NearUserEntity entity) {
        // False for an entity whose id has not yet been set or assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
