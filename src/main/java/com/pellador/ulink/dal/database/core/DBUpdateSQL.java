/*
 * Keeps one SQL statement per schema upgrade step and runs the matching statement when greenDAO
 * upgrades the database.
 */
package com.pellador.ulink.dal.database.core;

import com.pellador.ulink.dal.database.gen.DaoMaster;

import java.util.HashMap;
import java.util.Map;

public class DBUpdateSQL {
    public static final Map<String, String> SQLMAP = new HashMap<>();

    static {
        //让版本4兼容版本3
        register(3,4, "ALTER  TABLE   MY_DATE_COMMENT_ENTITY  ADD COLUMN  COMMENT_TYPE INTEGER;");
    }

    /**
     * The key is "from-to", so register(3, 4, …) stores the statement under "3-4". Registering the
     * same pair again replaces the earlier statement.
     */
    public static void register(int from, int to, String sql) {
        SQLMAP.put(getKey(from, to), sql);
    }

    private static String getKey(int from, int to) {
        return from + "-" + to;
    }

    private static String getSQL(int from, int to) {
        return SQLMAP.get(getKey(from, to));
    }

    /**
     * Only the exact pair is looked up. An upgrade from 2 to 4 finds no "2-4" entry and runs
     * nothing. A failing statement is printed and swallowed, so the upgrade carries on.
     */
    public static void update(DaoMaster daoMaster, int oldVersion, int newVersion) {
        if (oldVersion > newVersion) {
            return;
        }
        String sql = getSQL(oldVersion, newVersion);
        if (sql != null) {
            try {
                daoMaster.getDatabase().execSQL(sql);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
