package com.netease.nim.uikit.common.util.storage;

import android.os.Environment;

/**
 * Stand-in for the UI kit's storage helper.
 */
public class StorageUtil {
    public static boolean isExternalStorageExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
