/*
 * Installs a prebuilt SQLite file of colleges and specialties from the app's assets into the app's
 * databases directory, opens it, and serves college names and each college's specialty names,
 * caching them in memory. init must run before any query, because both getters throw
 * IllegalStateException until the database is open. When init finds an existing file, it keeps it
 * only if the file's version table holds a code equal to DB_VERSION; otherwise it replaces the
 * file from the asset and reopens it. The single lazily created instance is shared, so its caches
 * last as long as the process.
 */
package com.pellador.ulink.dal.database.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeDBManager {

    private static final String DB_NAME = "college.db";
    private static final int DB_VERSION = 1;
    private static CollegeDBManager instance;
    private SQLiteDatabase database;
    private static File dbFile;
    private static final String TABLE_VERSION = "version";
    private static final String TABLE_COLLEGE = "college";
    private static final String TABLE_SPECIALTY = "specialty";
    private static final String COL_VERSION = "code";
    private static final String COL_CID = "cID";
    private static final String COL_CNAME = "cName";
    private static final String COL_SID = "sID";
    private static final String COL_SNAME = "sName";
    /**
     * Cache of specialty lists, keyed by the college name exactly as callers pass it.
     */
    private Map<String,List<String>> mSpecialtyMap = new HashMap<String,List<String>>();
    /**
     * All college names, built by the first getCollegeList call; later calls return this same list
     * object.
     */
    private List<String> collegeList;

    public static CollegeDBManager getInstance(){
        // Created on first call. The lock and the second null check keep two threads from each
        // building an instance.
        if (instance == null){
            synchronized (CollegeDBManager.class){
                if (instance == null){
                    instance = new CollegeDBManager();

                }
            }
        }
        return instance;
    }

    private void checkInit(){
        // Only init sets database, so every query fails fast here until init has succeeded.
        if (database == null){
            throw new IllegalStateException("manager must be inited");
        }
        Log.i("TAG","init success");
    }


    public void init(Context context) throws IOException {
        // Path built as /data/data/<package>/databases, where Android keeps an app's databases. A
        // failed mkdirs is only logged, and the copy below then meets the error.
        File dirPath = new File(File.separator+"data"+File.separator+"data"
                +File.separator+context.getPackageName(),"databases");
        if (!dirPath.exists()){
            if (dirPath.mkdirs()){
                Log.i("TAG", "create database dir success");
            }
            else{
                Log.i("TAG", "create database dir fail");
            }
        }
        // dbFile is static and copyDatabase writes to it, so it must be set before any copy.
        dbFile = new File(dirPath,DB_NAME);
        boolean isExist = dbFile.exists();
        if (!isExist){
            // A freshly copied file skips the version check below, because isExist stays false.
            copyDatabase(context);
        }
        database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(),null,SQLiteDatabase.OPEN_READWRITE);
        Log.i("TAG","open database");
        // Only the first row's code is read. For example, a stored code of 0 against a DB_VERSION
        // of 1 triggers a recopy and a reopen. An empty version table leaves the file as it is.
        if (isExist){
            Cursor cursor = database.rawQuery("select "+COL_VERSION+" from "+TABLE_VERSION+";",null);
            if (cursor != null){
                if (cursor.moveToFirst()){
                    int version = cursor.getInt(cursor.getColumnIndex(COL_VERSION));
                    if (DB_VERSION != version){
                        Log.i("TAG","version is different");
                        // The open handle is closed before copyDatabase deletes and overwrites the
                        // file under it.
                        database.close();
                        copyDatabase(context);
                        database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(),null,SQLiteDatabase.OPEN_READWRITE);
                    }
                }
            }
            if (cursor != null){
                cursor.close();
            }
        }
    }

    /**
     * Deletes the old file, creates an empty one, and streams the asset into it in chunks of up to
     * 1024 bytes. Any IOException goes up to init's caller.
     */
    private void copyDatabase(Context context) throws IOException {
        dbFile.delete();
        dbFile.createNewFile();
        InputStream is = context.getAssets().open(DB_NAME);
        FileOutputStream fos = new FileOutputStream(dbFile);
        int len;
        byte[] buf = new byte[1024];
        while ((len = is.read(buf)) != -1){
            fos.write(buf,0,len);
        }
        fos.flush();
        fos.close();
        is.close();
        Log.i("TAG","copy new database to "+dbFile.getAbsolutePath());
    }

    private CollegeDBManager() {

    }

    public List<String> getCollegeList(){
        checkInit();
        if (collegeList == null){
            collegeList = new ArrayList<String>();
            // Each row contributes its cName, in the order the query returns rows.
            Cursor cursor = database.rawQuery("select * from "+TABLE_COLLEGE+";",null);
            if (cursor != null){
                if (cursor.moveToFirst()){
                    do {
                        String school = cursor.getString(cursor.getColumnIndex(COL_CNAME));
                        collegeList.add(school);
                    } while (cursor.moveToNext());
                }
            }
            if (cursor != null){
                cursor.close();
            }
        }
        return collegeList;
    }

    /**
     * 通过大学获取对于的专业
     * @param cName 大学名称
     * @return 对应的专业列表
     */
    public List<String> getSpecialtyListByCName(String cName){
        checkInit();
        // A cached list is returned as is, so repeated calls for one college share a single list.
        List<String> specialtyList = mSpecialtyMap.get(cName);
        if (specialtyList == null) {
            specialtyList = new ArrayList<String>();
            // The join matches specialties to colleges on cID, and the college name is bound as a
            // parameter instead of being concatenated into the SQL.
            Cursor cursor = database.rawQuery("select " + COL_CNAME + "," + COL_SNAME+" from " + TABLE_SPECIALTY
                    +" inner join "+TABLE_COLLEGE+" on "
                    +TABLE_COLLEGE+"."+COL_CID+" = "+TABLE_SPECIALTY+"."+COL_CID
                    +" where " + COL_CNAME + " = ?;", new String[]{String.valueOf(cName)});
            if (cursor.moveToFirst()) {
                do {
                    String specialtyBean = cursor.getString(cursor.getColumnIndex(COL_SNAME));
                    specialtyList.add(specialtyBean);
                } while (cursor.moveToNext());
                // Only a non-empty result is cached. A name with no specialties queries again on
                // each call and gets a new empty list each time.
                mSpecialtyMap.put(cName,specialtyList);
            }
            cursor.close();
        }
        return specialtyList;
    }
}
