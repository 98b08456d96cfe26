/*
 * Detects the first launch after an app update by comparing the installed versionName with the
 * version stored through SPUtil. When nothing is stored, getSavedAppVersion saves the running
 * version, so a fresh install is not reported as new. Nothing here stores the new version after an
 * update, so isNewVersion keeps returning true until the caller calls saveAppVersion.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import august1996.top.corelib.store.SPUtil;

public class VersionHelper {
    public final static  String KEY_SP_VERSION = "version";

    public VersionHelper() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public  static String getRunningAppVersion(Context context){
        // "0" is returned when the package lookup fails.
        String  version = "0";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getSavedAppVersion(Context context) {
        String version = SPUtil.getData(KEY_SP_VERSION);
        // A missing value and an empty value both count as unset, and either one triggers the save
        // below.
        if(TextUtils.isEmpty(version)){
            version = getRunningAppVersion(context);
            saveAppVersion(version);
        }
        return version;
    }

    public static void saveAppVersion(String version) {
        SPUtil.saveData(KEY_SP_VERSION,version);
    }

    public static boolean isNewVersion(Context context){
        String savedVersion = getSavedAppVersion(context);
        String runningVersion = getRunningAppVersion(context);
        // True only when the running version is strictly newer; an equal or older version gives
        // false.
        return compareVersion(runningVersion, savedVersion) >0;
    }

    /**
     * Compares the numbers of two versions part by part, so 1.10 is newer than 1.9; a missing part
     * counts as 0.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // An empty part, which split produces when a string starts with a non-digit, counts as
            // 0.
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }
}
