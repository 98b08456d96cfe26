/*
 * Maps DateEntity objects to and from rows of DATE_ENTITY, keyed by ACTIVITY_ID rather than a
 * separate id column. createTable declares sixteen columns. That order is shared by the Properties
 * ordinals, by the parameter indexes in both bindValues overloads (ordinal + 1) and by the cursor
 * offsets in both readEntity overloads (offset + ordinal). Values are converted along the way:
 * text fields may be null, the coordinates are stored as REAL, and the interest flag is kept as an
 * INTEGER 0 or 1. After an insert the row id is written back as the entity's activity_id.
 */
package com.pellador.ulink.dal.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pellador.ulink.entity.db.DateEntity;

/**
 * DAO for table "DATE_ENTITY".
 */
public class DateEntityDao extends AbstractDao<DateEntity, Long> {

    /**
     * The same table name is hard-coded in the SQL of createTable and dropTable, so the literal
     * strings must change along with this constant.
     */
    public static final String TABLENAME = "DATE_ENTITY";

    /**
     * Properties of entity DateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Activity_id is the primary key here (fourth argument true). In DATE_COMMENT_ENTITY it is
         * an ordinary column. readKey, getKey and updateKeyAfterInsert all work on this field.
         */
        public final static Property Activity_id = new Property(0, long.class, "activity_id", true, "ACTIVITY_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property Expire_time = new Property(3, long.class, "expire_time", false, "EXPIRE_TIME");
        public final static Property Publish_time = new Property(4, long.class, "publish_time", false, "PUBLISH_TIME");
        public final static Property Map_place = new Property(5, String.class, "map_place", false, "MAP_PLACE");
        /**
         * Longitude and Latitude are the only double properties; they map to REAL columns and go
         * through bindDouble and getDouble.
         */
        public final static Property Longitude = new Property(6, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(7, double.class, "latitude", false, "LATITUDE");
        public final static Property Detail_place = new Property(8, String.class, "detail_place", false, "DETAIL_PLACE");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        public final static Property Publisher_id = new Property(10, String.class, "publisher_id", false, "PUBLISHER_ID");
        public final static Property Publisher_name = new Property(11, String.class, "publisher_name", false, "PUBLISHER_NAME");
        public final static Property Publisher_icon = new Property(12, String.class, "publisher_icon", false, "PUBLISHER_ICON");
        public final static Property Publisher_gender = new Property(13, int.class, "publisher_gender", false, "PUBLISHER_GENDER");
        /**
         * interest is a Java boolean with no boolean column type in the schema, so it is stored in
         * an INTEGER column and converted in bindValues and readEntity.
         */
        public final static Property Interest = new Property(14, boolean.class, "interest", false, "INTEREST");
        public final static Property Interest_count = new Property(15, int.class, "interest_count", false, "INTEREST_COUNT");
    }


    public DateEntityDao(DaoConfig config) {
        super(config);
    }

    public DateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps "IF NOT EXISTS" apart from the quoted table name that follows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATE_ENTITY\" (" + //
                "\"ACTIVITY_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: activity_id
                "\"TITLE\" TEXT," + // 1: title
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"EXPIRE_TIME\" INTEGER NOT NULL ," + // 3: expire_time
                "\"PUBLISH_TIME\" INTEGER NOT NULL ," + // 4: publish_time
                "\"MAP_PLACE\" TEXT," + // 5: map_place
                "\"LONGITUDE\" REAL NOT NULL ," + // 6: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 7: latitude
                "\"DETAIL_PLACE\" TEXT," + // 8: detail_place
                "\"DESCRIPTION\" TEXT," + // 9: description
                "\"PUBLISHER_ID\" TEXT," + // 10: publisher_id
                "\"PUBLISHER_NAME\" TEXT," + // 11: publisher_name
                "\"PUBLISHER_ICON\" TEXT," + // 12: publisher_icon
                "\"PUBLISHER_GENDER\" INTEGER NOT NULL ," + // 13: publisher_gender
                "\"INTEREST\" INTEGER NOT NULL ," + // 14: interest
                "\"INTEREST_COUNT\" INTEGER NOT NULL );"); // 15: interest_count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DateEntity entity) {
        // Null text fields below are skipped rather than bound, and a statement may be reused.
        // Clearing first is what leaves those parameters NULL instead of the previous entity's
        // strings.
        stmt.clearBindings();
        // The key is always bound from the primitive activity_id, so the stored key is whatever
        // the entity holds and SQLite never has to pick one.
        stmt.bindLong(1, entity.getActivity_id());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getExpire_time());
        stmt.bindLong(5, entity.getPublish_time());

        String map_place = entity.getMap_place();
        if (map_place != null) {
            stmt.bindString(6, map_place);
        }
        // Coordinates are always bound, 0.0 included; their columns are NOT NULL, so there is no
        // null case to skip.
        stmt.bindDouble(7, entity.getLongitude());
        stmt.bindDouble(8, entity.getLatitude());

        String detail_place = entity.getDetail_place();
        if (detail_place != null) {
            stmt.bindString(9, detail_place);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }

        String publisher_id = entity.getPublisher_id();
        if (publisher_id != null) {
            stmt.bindString(11, publisher_id);
        }

        String publisher_name = entity.getPublisher_name();
        if (publisher_name != null) {
            stmt.bindString(12, publisher_name);
        }

        String publisher_icon = entity.getPublisher_icon();
        if (publisher_icon != null) {
            stmt.bindString(13, publisher_icon);
        }
        // publisher_gender is an int widened to long for bindLong; interest_count takes the same
        // path at index 16.
        stmt.bindLong(14, entity.getPublisher_gender());
        // true binds 1 and false binds 0, so the INTEGER NOT NULL column always gets a value.
        stmt.bindLong(15, entity.getInterest() ? 1L: 0L);
        stmt.bindLong(16, entity.getInterest_count());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DateEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getActivity_id());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getExpire_time());
        stmt.bindLong(5, entity.getPublish_time());

        String map_place = entity.getMap_place();
        if (map_place != null) {
            stmt.bindString(6, map_place);
        }
        stmt.bindDouble(7, entity.getLongitude());
        stmt.bindDouble(8, entity.getLatitude());

        String detail_place = entity.getDetail_place();
        if (detail_place != null) {
            stmt.bindString(9, detail_place);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }

        String publisher_id = entity.getPublisher_id();
        if (publisher_id != null) {
            stmt.bindString(11, publisher_id);
        }

        String publisher_name = entity.getPublisher_name();
        if (publisher_name != null) {
            stmt.bindString(12, publisher_name);
        }

        String publisher_icon = entity.getPublisher_icon();
        if (publisher_icon != null) {
            stmt.bindString(13, publisher_icon);
        }
        stmt.bindLong(14, entity.getPublisher_gender());
        stmt.bindLong(15, entity.getInterest() ? 1L: 0L);
        stmt.bindLong(16, entity.getInterest_count());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this table's columns start in the row, so the key is read at offset +
        // 0.
        return cursor.getLong(offset + 0);
    }

    @Override
    public DateEntity readEntity(Cursor cursor, int offset) {
        DateEntity entity = new DateEntity( //
            cursor.getLong(offset + 0), // activity_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getLong(offset + 2), // time
            cursor.getLong(offset + 3), // expire_time
            cursor.getLong(offset + 4), // publish_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // map_place
            cursor.getDouble(offset + 6), // longitude
            cursor.getDouble(offset + 7), // latitude
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // detail_place
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // publisher_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // publisher_name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // publisher_icon
            cursor.getInt(offset + 13), // publisher_gender
            cursor.getShort(offset + 14) != 0, // interest
            cursor.getInt(offset + 15) // interest_count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DateEntity entity, int offset) {
        // Overwrites every field of an existing entity, using the same offsets as the
        // constructor-based readEntity.
        entity.setActivity_id(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setExpire_time(cursor.getLong(offset + 3));
        entity.setPublish_time(cursor.getLong(offset + 4));
        entity.setMap_place(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // getDouble at offsets 6 and 7 reads back the values that bindDouble wrote at parameter
        // indexes 7 and 8.
        entity.setLongitude(cursor.getDouble(offset + 6));
        entity.setLatitude(cursor.getDouble(offset + 7));
        entity.setDetail_place(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPublisher_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPublisher_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPublisher_icon(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPublisher_gender(cursor.getInt(offset + 13));
        entity.setInterest(cursor.getShort(offset + 14) != 0);
        entity.setInterest_count(cursor.getInt(offset + 15));
     }

    @Override
    protected final Long updateKeyAfterInsert(DateEntity entity, long rowId) {
        // Writing the row id into activity_id keeps the entity's key equal to the INTEGER PRIMARY
        // KEY value SQLite stored.
        entity.setActivity_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DateEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getActivity_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DateEntity entity) {
        // activity_id is a primitive and never null, so this throws UnsupportedOperationException
        // for every entity rather than returning.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks DateEntity as updatable, which the in-place readEntity overload serves.
        return true;
    }

}
