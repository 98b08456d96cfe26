/*
 * Maps RandomUserEntity objects to RANDOM_USER_ENTITY for greenDAO, keyed by a string user_id that
 * the caller supplies, across twelve columns. Three fields are objects stored as TEXT through
 * converters: career and base_info through their converters' convertToDatabaseValue_2, and the
 * ArrayList labels through labelsConverter. The bindValues pair writes parameters 1 to 12 in
 * Properties order. readEntity creates an empty entity and fills it with the in-place overload, so
 * all column reading sits in one method. Ordinal n, createTable column n, bind index n + 1 and
 * cursor column offset + n must stay aligned.
 */
package com.pellador.ulink.dal.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.pellador.ulink.entity.db.RandomUserEntity.BaseInfo;
import com.pellador.ulink.entity.db.RandomUserEntity.BaseInfo.BaseInfoConverter;
import com.pellador.ulink.entity.db.RandomUserEntity.Career;
import com.pellador.ulink.entity.db.RandomUserEntity.Career.CareerConverter;
import com.pellador.ulink.entity.db.RandomUserEntity.ListStringConverter;
import java.util.ArrayList;

import com.pellador.ulink.entity.db.RandomUserEntity;

/**
 * DAO for table "RANDOM_USER_ENTITY".
 */
public class RandomUserEntityDao extends AbstractDao<RandomUserEntity, String> {

    public static final String TABLENAME = "RANDOM_USER_ENTITY";

    /**
     * Properties of entity RandomUserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, and USER_ID is TEXT PRIMARY KEY NOT NULL.
         */
        public final static Property User_id = new Property(0, String.class, "user_id", true, "USER_ID");
        public final static Property Photo_url = new Property(1, String.class, "photo_url", false, "PHOTO_URL");
        public final static Property Nick_name = new Property(2, String.class, "nick_name", false, "NICK_NAME");
        /**
         * Sexual and AlreadyLikeIt are int properties on NOT NULL columns, bound and read without
         * null checks.
         */
        public final static Property Sexual = new Property(3, int.class, "sexual", false, "SEXUAL");
        public final static Property School_name = new Property(4, String.class, "school_name", false, "SCHOOL_NAME");
        public final static Property Faculty = new Property(5, String.class, "faculty", false, "FACULTY");
        public final static Property AlreadyLikeIt = new Property(6, int.class, "alreadyLikeIt", false, "ALREADY_LIKE_IT");
        public final static Property Birthday = new Property(7, String.class, "birthday", false, "BIRTHDAY");
        /**
         * Career, Base_info and Labels are declared String because their columns hold converter
         * output, while the entity fields are Career, BaseInfo and ArrayList<String>.
         */
        public final static Property Career = new Property(8, String.class, "career", false, "CAREER");
        public final static Property Base_info = new Property(9, String.class, "base_info", false, "BASE_INFO");
        public final static Property Education = new Property(10, String.class, "education", false, "EDUCATION");
        public final static Property Labels = new Property(11, String.class, "labels", false, "LABELS");
    }

    /**
     * Each converter is created once per DAO and reused for every bind and read.
     */
    private final CareerConverter careerConverter = new CareerConverter();
    private final BaseInfoConverter base_infoConverter = new BaseInfoConverter();
    private final ListStringConverter labelsConverter = new ListStringConverter();

    public RandomUserEntityDao(DaoConfig config) {
        super(config);
    }

    public RandomUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " is added only when asked for, so repeating the call against an existing
        // table does no harm.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RANDOM_USER_ENTITY\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: user_id
                "\"PHOTO_URL\" TEXT," + // 1: photo_url
                "\"NICK_NAME\" TEXT," + // 2: nick_name
                "\"SEXUAL\" INTEGER NOT NULL ," + // 3: sexual
                "\"SCHOOL_NAME\" TEXT," + // 4: school_name
                "\"FACULTY\" TEXT," + // 5: faculty
                "\"ALREADY_LIKE_IT\" INTEGER NOT NULL ," + // 6: alreadyLikeIt
                "\"BIRTHDAY\" TEXT," + // 7: birthday
                "\"CAREER\" TEXT," + // 8: career
                "\"BASE_INFO\" TEXT," + // 9: base_info
                "\"EDUCATION\" TEXT," + // 10: education
                "\"LABELS\" TEXT);"); // 11: labels
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, DROP fails on a table that does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RANDOM_USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RandomUserEntity entity) {
        // Parameters left unbound after clearing are NULL, which is how the null fields below get
        // stored.
        stmt.clearBindings();
        // The primary key is bound without a null check because its column is NOT NULL.
        stmt.bindString(1, entity.getUser_id());

        String photo_url = entity.getPhoto_url();
        if (photo_url != null) {
            stmt.bindString(2, photo_url);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(3, nick_name);
        }
        // Example: sexual at ordinal 3 goes to parameter 4, and alreadyLikeIt at ordinal 6 goes to
        // parameter 7.
        stmt.bindLong(4, entity.getSexual());

        String school_name = entity.getSchool_name();
        if (school_name != null) {
            stmt.bindString(5, school_name);
        }

        String faculty = entity.getFaculty();
        if (faculty != null) {
            stmt.bindString(6, faculty);
        }
        stmt.bindLong(7, entity.getAlreadyLikeIt());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }

        Career career = entity.getCareer();
        if (career != null) {
            // A null Career leaves CAREER NULL; otherwise the converter's string is stored and
            // later read back by convertToEntityProperty.
            stmt.bindString(9, careerConverter.convertToDatabaseValue_2(career));
        }

        BaseInfo base_info = entity.getBase_info();
        if (base_info != null) {
            // base_info follows the same rule through its own converter: null stores NULL, and any
            // other value stores the converted string in parameter 10.
            stmt.bindString(10, base_infoConverter.convertToDatabaseValue_2(base_info));
        }

        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(11, education);
        }

        ArrayList<String> labels = entity.getLabels();
        if (labels != null) {
            // Only a null labels list is stored as NULL; an empty list is passed to the converter
            // like any other.
            stmt.bindString(12, labelsConverter.convertToDatabaseValue(labels));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RandomUserEntity entity) {
        // Same bindings for SQLiteStatement, so a column change must be made in both overloads.
        stmt.clearBindings();
        stmt.bindString(1, entity.getUser_id());

        String photo_url = entity.getPhoto_url();
        if (photo_url != null) {
            stmt.bindString(2, photo_url);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(3, nick_name);
        }
        stmt.bindLong(4, entity.getSexual());

        String school_name = entity.getSchool_name();
        if (school_name != null) {
            stmt.bindString(5, school_name);
        }

        String faculty = entity.getFaculty();
        if (faculty != null) {
            stmt.bindString(6, faculty);
        }
        stmt.bindLong(7, entity.getAlreadyLikeIt());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }

        Career career = entity.getCareer();
        if (career != null) {
            stmt.bindString(9, careerConverter.convertToDatabaseValue_2(career));
        }

        BaseInfo base_info = entity.getBase_info();
        if (base_info != null) {
            stmt.bindString(10, base_infoConverter.convertToDatabaseValue_2(base_info));
        }

        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(11, education);
        }

        ArrayList<String> labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(12, labelsConverter.convertToDatabaseValue(labels));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Read without isNull because USER_ID is NOT NULL.
        return cursor.getString(offset + 0);
    }

    @Override
    public RandomUserEntity readEntity(Cursor cursor, int offset) {
        // Built with the no-argument constructor and the setter-based overload rather than a
        // constructor that takes every column, so the column mapping is written once.
        RandomUserEntity entity = new RandomUserEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RandomUserEntity entity, int offset) {
        // With offset 4, for example, user_id comes from column 4 and labels from column 15.
        entity.setUser_id(cursor.getString(offset + 0));
        entity.setPhoto_url(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSexual(cursor.getInt(offset + 3));
        entity.setSchool_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFaculty(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlreadyLikeIt(cursor.getInt(offset + 6));
        entity.setBirthday(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // A NULL in CAREER, BASE_INFO or LABELS gives a null field without calling the converter.
        entity.setCareer(cursor.isNull(offset + 8) ? null : careerConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setBase_info(cursor.isNull(offset + 9) ? null : base_infoConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setEducation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLabels(cursor.isNull(offset + 11) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }

    @Override
    protected final String updateKeyAfterInsert(RandomUserEntity entity, long rowId) {
        // The caller sets user_id, so rowId is ignored and the current key is returned.
        return entity.getUser_id();
    }

    @Override
    public String getKey(RandomUserEntity entity) {
        // A null entity returns a null key.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RandomUserEntity entity) {
        // Every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO update calls for this entity.
        return true;
    }

}
