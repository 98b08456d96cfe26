/*
 * Stores MyDateCommentEntity objects in the MY_DATE_COMMENT_ENTITY table through greenDAO, keyed
 * by a nullable Long id that SQLite fills in on insert. The bindValues overloads write the six
 * fields into parameters 1 to 6 and turn the Poster object into a string with posterConverter. The
 * readEntity overloads rebuild entities from cursor columns offset + 0 to offset + 5 and turn that
 * string back into a Poster. After an insert, updateKeyAfterInsert copies the new rowId into the
 * entity, so getKey and hasKey report it from then on.
 */
package com.pellador.ulink.dal.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pellador.ulink.entity.db.MyDateCommentEntity.Poster;
import com.pellador.ulink.entity.db.MyDateCommentEntity.PosterConverter;

import com.pellador.ulink.entity.db.MyDateCommentEntity;

/**
 * DAO for table "MY_DATE_COMMENT_ENTITY".
 */
public class MyDateCommentEntityDao extends AbstractDao<MyDateCommentEntity, Long> {

    public static final String TABLENAME = "MY_DATE_COMMENT_ENTITY";

    /**
     * Properties of entity MyDateCommentEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Activity_id = new Property(1, long.class, "activity_id", false, "ACTIVITY_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        /**
         * The field commend_type maps to the column COMMENT_TYPE, and the Property carries both
         * names, so queries built from it hit the right column.
         */
        public final static Property Commend_type = new Property(4, int.class, "commend_type", false, "COMMENT_TYPE");
        /**
         * Declared as String because the column holds the converted text, while the entity exposes
         * a Poster object.
         */
        public final static Property Poster = new Property(5, String.class, "poster", false, "POSTER");
    }

    /**
     * One converter instance serves every bind and read call on this DAO.
     */
    private final PosterConverter posterConverter = new PosterConverter();

    public MyDateCommentEntityDao(DaoConfig config) {
        super(config);
    }

    public MyDateCommentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so inserting
        // NULL there makes SQLite choose the id.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_DATE_COMMENT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACTIVITY_ID\" INTEGER NOT NULL ," + // 1: activity_id
                "\"TITLE\" TEXT," + // 2: title
                "\"CONTENT\" TEXT," + // 3: content
                "\"COMMENT_TYPE\" INTEGER NOT NULL ," + // 4: commend_type
                "\"POSTER\" TEXT);"); // 5: poster
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_DATE_COMMENT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyDateCommentEntity entity) {
        // Clearing resets all parameters to NULL, so a null id or any skipped field is stored as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null the parameter stays NULL and SQLite assigns the rowid; when id is set,
        // the row is written under that id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getActivity_id());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        // commend_type is an int, bound unconditionally because COMMENT_TYPE is NOT NULL.
        stmt.bindLong(5, entity.getCommend_type());

        Poster poster = entity.getPoster();
        if (poster != null) {
            // A null Poster leaves the column NULL; otherwise the converter's string is stored,
            // and readEntity reverses it with convertToEntityProperty.
            stmt.bindString(6, posterConverter.convertToDatabaseValue_2(poster));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyDateCommentEntity entity) {
        // Mirrors the DatabaseStatement overload for SQLiteStatement, so a change to one must also
        // be made in the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getActivity_id());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getCommend_type());

        Poster poster = entity.getPoster();
        if (poster != null) {
            stmt.bindString(6, posterConverter.convertToDatabaseValue_2(poster));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column can be NULL here, so it is checked before getLong and a NULL id yields
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyDateCommentEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, id comes from column 0 and the poster string from column 5; a NULL poster
        // column yields a null Poster without calling the converter.
        MyDateCommentEntity entity = new MyDateCommentEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // activity_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.getInt(offset + 4), // commend_type
            cursor.isNull(offset + 5) ? null : posterConverter.convertToEntityProperty(cursor.getString(offset + 5)) // poster
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyDateCommentEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivity_id(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCommend_type(cursor.getInt(offset + 4));
        entity.setPoster(cursor.isNull(offset + 5) ? null : posterConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }

    @Override
    protected final Long updateKeyAfterInsert(MyDateCommentEntity entity, long rowId) {
        // Example: inserting an entity whose id is null into a table whose highest rowid is 4
        // normally gives rowId 5, which is written into the entity and returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyDateCommentEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyDateCommentEntity entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO update calls on this table.
        return true;
    }

}
