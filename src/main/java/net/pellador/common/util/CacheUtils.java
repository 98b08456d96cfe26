/*
 * Sets up and cleans the app's cache folders from one shared instance. init must run first: it
 * picks a root folder named after the package and creates the images, videos and uLink subfolders;
 * until then the getters return null. getCacheSize and clearCache cover the image and video
 * folders plus Glide's disk cache, while mIMCacheDir is neither counted nor cleared.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.app.Application;
import android.os.Build;
import android.os.Environment;

import august1996.top.corelib.network.NetworkUtils;
import august1996.top.corelib.store.FileSizeUtil;
import august1996.top.corelib.store.FileUtils;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

import java.io.File;

public class CacheUtils {
    private static CacheUtils mInstance = new CacheUtils();

    private CleanCacheRunnable mCleanCacheRunnable = new CleanCacheRunnable();
    private File mRootCacheDir,
            mImageCacheDir,
            mVideoCacheDir,
            mIMCacheDir;

    public static CacheUtils getInstance() {
        return mInstance;
    }

    public void init(Application application) {
        mRootCacheDir = createRootCacheDir(application);
        mImageCacheDir = new File(mRootCacheDir, "images");
        mVideoCacheDir = new File(mRootCacheDir, "videos");
        mIMCacheDir = new File(mRootCacheDir, "uLink");

        // 创建缓存文件夹
        FileUtils.createDir(mRootCacheDir);
        // The root is created before the subfolders, which live inside it.
        FileUtils.createDir(mImageCacheDir);
        FileUtils.createDir(mVideoCacheDir);
        FileUtils.createDir(mIMCacheDir);
    }

    private File createRootCacheDir(Application application) {
        File rootCacheDir;
        String dirName = application.getPackageName();

        // Shared external storage is used when it exists; otherwise the root falls back to the
        // app's private cache folder. Either way the folder carries the package name.
        if (Environment.getExternalStorageDirectory() != null && Environment.getExternalStorageDirectory().exists()) {
            rootCacheDir = new File(Environment.getExternalStorageDirectory(), dirName);
        } else {
            rootCacheDir = new File(application.getCacheDir(), dirName);
        }
        return rootCacheDir;
    }

    public File getImageCacheDir() {
        return mImageCacheDir;
    }

    public File getVideoCacheDir() {
        return mVideoCacheDir;
    }

    public File getIMCacheDir() {
        return mIMCacheDir;
    }

    /**
     * Each call cleans on its own runnable, so a second call leaves the listener of an earlier
     * clean thread that may still be running.
     */
    public void clearCache(OnCleanCacheListener listener) {
        mCleanCacheRunnable = new CleanCacheRunnable();
        mCleanCacheRunnable.setListener(listener);
        new Thread(mCleanCacheRunnable).start();
    }

    public String getCacheSize() {
        long size = 0;
        size += FileSizeUtil.getDirSize(mImageCacheDir);
        size += FileSizeUtil.getDirSize(mVideoCacheDir);
        size += FileSizeUtil.getDirSize(Glide.getPhotoCacheDir(NetworkUtils.getContext()));
        // Integer division rounds down to whole megabytes. For example, 3,670,016 bytes (3.5 MB)
        // gives "3M", and anything under 1 MB gives "0M".
        return size / 1024 / 1024 + "M";
    }

    public static String getRandomFile() {
        // The current time in milliseconds as text, so two calls in the same millisecond return
        // the same name.
        return String.valueOf(System.currentTimeMillis());
    }

    private class CleanCacheRunnable implements Runnable {
        OnCleanCacheListener listener;

        static {
            fixHelper.fixfunc(new int[]{6369, 6370});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public void setListener(OnCleanCacheListener listener) {
            this.listener = listener;
        }

        /**
         * Empties what getCacheSize counts: the image and video folders and Glide's disk cache.
         * The listener, when there is one, hears the outcome on this thread.
         */
        @Override
        public void run() {
            try {
                for (File dir : new File[]{mImageCacheDir, mVideoCacheDir}) {
                    // listFiles returns null for a missing or unreadable folder, and the loop
                    // guard treats that as empty. Only direct children are deleted; a subfolder
                    // that still holds files stays, because delete returns false for it.
                    File[] files = dir.listFiles();
                    for (int i = 0; files != null && i < files.length; i++) {
                        files[i].delete();
                    }
                }
                // Glide requires clearDiskCache to run off the main thread, and this runnable's
                // own thread meets that.
                Glide.get(NetworkUtils.getContext()).clearDiskCache();
                if (listener != null) {
                    listener.onSuccess();
                }
            } catch (RuntimeException e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }
        }
    }

    public interface OnCleanCacheListener {
        void onSuccess();

        void onError(Throwable throwable);
    }
}
