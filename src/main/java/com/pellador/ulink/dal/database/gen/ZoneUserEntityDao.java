/*
 * Maps ZoneUserEntity objects to and from the ZONE_USER_ENTITY table, keyed by a String user_id
 * stored as TEXT PRIMARY KEY NOT NULL. Scalar fields are bound directly and booleans as 0 or 1.
 * Four object fields (an image list, an icon image, a tag list and an education record) are turned
 * into text by converter instances held in fields, and the same converters turn the text back into
 * objects when rows are read. Because the key is a string and not the row id, the caller must set
 * user_id before inserting, and updateKeyAfterInsert returns it unchanged. Column ordinals in
 * Properties, the CREATE TABLE order, the bind indices and the cursor offsets must stay aligned.
 */
package com.pellador.ulink.dal.database.gen;

import a.does.not.Exists0;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.entity.db.converter.ImageEntityConverter;
import com.pellador.ulink.entity.db.converter.ListImageEntityConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ZoneUserEntityDao extends AbstractDao<ZoneUserEntity, String> {

    public static final String TABLENAME = "ZONE_USER_ENTITY";

    /**
     * Turns the ArrayList of ImageEntity into the IMAGES text and back; bindValues and both
     * readEntity methods use it, so the stored format is whatever this converter writes and reads.
     */
    private final ListImageEntityConverter imagesConverter = new ListImageEntityConverter();
    /**
     * Turns a single ImageEntity into the ICON text with convertToDatabaseValue_2 and reads it
     * back with convertToEntityProperty.
     */
    private final ImageEntityConverter iconConverter = new ImageEntityConverter();
    /**
     * Turns the TagEntity list into the TAGS text and back.
     */
    private final ZoneUserEntity.TagEntity.ListTagEntityConverter tagsConverter = new ZoneUserEntity.TagEntity.ListTagEntityConverter();
    /**
     * Turns the EducationEntity into the EDUCATION text with convertToDatabaseValue_2 and reads it
     * back with convertToEntityProperty.
     */
    private final ZoneUserEntity.EducationEntity.EducationEntityConverter educationConverter = new ZoneUserEntity.EducationEntity.EducationEntityConverter();

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{3536, 3537, 3538, 3539, 3540, 3541, 3542, 3543, 3544, 3545, 3546, 3547, 3548, 3549,
                3550, 3551, 3552});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Properties of entity ZoneUserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is USER_ID of type TEXT, not "_id", so it is not a row id alias and
         * SQLite never generates it.
         */
        public final static Property User_id = new Property(0, String.class, "user_id", true, "USER_ID");
        public final static Property Video = new Property(1, String.class, "video", false, "VIDEO");
        public final static Property Nick_name = new Property(2, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Gender = new Property(3, int.class, "gender", false, "GENDER");
        public final static Property Follower_count = new Property(4, int.class, "follower_count", false, "FOLLOWER_COUNT");
        public final static Property Seen_count = new Property(5, int.class, "seen_count", false, "SEEN_COUNT");
        /**
         * Is_black and Is_like are booleans stored in INTEGER columns as 1 or 0.
         */
        public final static Property Is_black = new Property(6, boolean.class, "is_black", false, "IS_BLACK");
        public final static Property Is_like = new Property(7, boolean.class, "is_like", false, "IS_LIKE");
        /**
         * Images, Icon, Tags and Education are declared as String because their columns hold
         * converter output, even though the entity fields are object types.
         */
        public final static Property Images = new Property(8, String.class, "images", false, "IMAGES");
        public final static Property Icon = new Property(9, String.class, "icon", false, "ICON");
        public final static Property Tags = new Property(10, String.class, "tags", false, "TAGS");
        public final static Property Education = new Property(11, String.class, "education", false, "EDUCATION");

        public Properties() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }


    public ZoneUserEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ZoneUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID and the five primitive columns are NOT NULL; the other columns may hold NULL,
        // which the readers turn into null fields.
        db.execSQL("CREATE TABLE " + constraint + "\"ZONE_USER_ENTITY\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: user_id
                "\"VIDEO\" TEXT," + // 1: video
                "\"NICK_NAME\" TEXT," + // 2: nick_name
                "\"GENDER\" INTEGER NOT NULL ," + // 3: gender
                "\"FOLLOWER_COUNT\" INTEGER NOT NULL ," + // 4: follower_count
                "\"SEEN_COUNT\" INTEGER NOT NULL ," + // 5: seen_count
                "\"IS_BLACK\" INTEGER NOT NULL ," + // 6: is_black
                "\"IS_LIKE\" INTEGER NOT NULL ," + // 7: is_like
                "\"IMAGES\" TEXT," + // 8: images
                "\"ICON\" TEXT," + // 9: icon
                "\"TAGS\" TEXT," + // 10: tags
                "\"EDUCATION\" TEXT);"); // 11: education
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZONE_USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZoneUserEntity entity) {
        // Clearing first means a null field skipped below stays NULL rather than keeping a value
        // bound for an earlier entity.
        stmt.clearBindings();
        // Bound without a null check because the column is a NOT NULL key; Android's bindString
        // rejects a null value with IllegalArgumentException, so the entity must carry a user_id.
        stmt.bindString(1, entity.getUser_id());

        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(2, video);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(3, nick_name);
        }
        stmt.bindLong(4, entity.getGender());
        stmt.bindLong(5, entity.getFollower_count());
        stmt.bindLong(6, entity.getSeen_count());
        // Booleans become 1L or 0L; for example, is_black true and is_like false bind 1 to
        // parameter 7 and 0 to parameter 8.
        stmt.bindLong(7, entity.getIs_black() ? 1L: 0L);
        stmt.bindLong(8, entity.getIs_like() ? 1L: 0L);

        java.util.ArrayList<com.pellador.ulink.entity.db.ImageEntity> images = entity.getImages();
        if (images != null) {
            // Only a null list is skipped and stays NULL; an empty list is not null, so it is
            // converted and stored.
            stmt.bindString(9, imagesConverter.convertToDatabaseValue(images));
        }

        com.pellador.ulink.entity.db.ImageEntity icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(10, iconConverter.convertToDatabaseValue_2(icon));
        }

        java.util.ArrayList<ZoneUserEntity.TagEntity> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(11, tagsConverter.convertToDatabaseValue(tags));
        }

        ZoneUserEntity.EducationEntity education = entity.getEducation();
        if (education != null) {
            stmt.bindString(12, educationConverter.convertToDatabaseValue_2(education));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ZoneUserEntity entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; keep
        // the two in step.
        stmt.clearBindings();
        stmt.bindString(1, entity.getUser_id());

        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(2, video);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(3, nick_name);
        }
        stmt.bindLong(4, entity.getGender());
        stmt.bindLong(5, entity.getFollower_count());
        stmt.bindLong(6, entity.getSeen_count());
        stmt.bindLong(7, entity.getIs_black() ? 1L: 0L);
        stmt.bindLong(8, entity.getIs_like() ? 1L: 0L);

        java.util.ArrayList<com.pellador.ulink.entity.db.ImageEntity> images = entity.getImages();
        if (images != null) {
            stmt.bindString(9, imagesConverter.convertToDatabaseValue(images));
        }

        com.pellador.ulink.entity.db.ImageEntity icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(10, iconConverter.convertToDatabaseValue_2(icon));
        }

        java.util.ArrayList<ZoneUserEntity.TagEntity> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(11, tagsConverter.convertToDatabaseValue(tags));
        }

        ZoneUserEntity.EducationEntity education = entity.getEducation();
        if (education != null) {
            stmt.bindString(12, educationConverter.convertToDatabaseValue_2(education));
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // No isNull check is needed because USER_ID is NOT NULL, so every stored row has a key.
        return cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ZoneUserEntity readEntity(Cursor cursor, int offset) {
        // Booleans are decoded with getShort != 0, so any non-zero stored value reads as true; the
        // converters are called only for non-NULL columns, and NULL columns give null fields.
        ZoneUserEntity entity = new ZoneUserEntity( //
            cursor.getString(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // video
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick_name
            cursor.getInt(offset + 3), // gender
            cursor.getInt(offset + 4), // follower_count
            cursor.getInt(offset + 5), // seen_count
            cursor.getShort(offset + 6) != 0, // is_black
            cursor.getShort(offset + 7) != 0, // is_like
            cursor.isNull(offset + 8) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 8)), // images
            cursor.isNull(offset + 9) ? null : iconConverter.convertToEntityProperty(cursor.getString(offset + 9)), // icon
            cursor.isNull(offset + 10) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 10)), // tags
            cursor.isNull(offset + 11) ? null : educationConverter.convertToEntityProperty(cursor.getString(offset + 11)) // education
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZoneUserEntity entity, int offset) {
        // Fills an existing entity in place in the same column order; every field is overwritten,
        // including setting fields to null.
        entity.setUser_id(cursor.getString(offset + 0));
        entity.setVideo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGender(cursor.getInt(offset + 3));
        entity.setFollower_count(cursor.getInt(offset + 4));
        entity.setSeen_count(cursor.getInt(offset + 5));
        entity.setIs_black(cursor.getShort(offset + 6) != 0);
        entity.setIs_like(cursor.getShort(offset + 7) != 0);
        entity.setImages(cursor.isNull(offset + 8) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setIcon(cursor.isNull(offset + 9) ? null : iconConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setTags(cursor.isNull(offset + 10) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setEducation(cursor.isNull(offset + 11) ? null : educationConverter.convertToEntityProperty(cursor.getString(offset + 11)));
    }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ZoneUserEntity entity, long rowId) {
        // rowId is ignored: the key is the caller-supplied string, which is returned unchanged and
        // not written back to the entity.
        return entity.getUser_id();
    }
    
    @Override
    public String getKey(ZoneUserEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ZoneUserEntity entity) {
        // A null user_id means the entity has no key; such an entity also cannot be bound for
        // insert, because of the unchecked bindString on parameter 1.
        return entity.getUser_id() != null;
    }
    
}
