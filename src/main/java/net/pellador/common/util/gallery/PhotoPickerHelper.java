/*
 * Wraps the GalleryFinal photo picker behind one lazily created instance. init builds a pink
 * title-bar theme and a core config that uses UILImageLoader and stores both edited and camera
 * photos in the image cache folder, then installs it with GalleryFinal.init; the open methods
 * depend on that setup having run first. Each open method turns a caller-supplied
 * FunctionConfig.Builder into a config and hands it to GalleryFinal with the request code and
 * result callback. The shared static builders keep their state between calls, so openGalleryMulti
 * resets the selection before applying a new one.
 */
package net.pellador.common.util.gallery;

import android.app.Application;
import android.graphics.Color;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import java.io.File;
import java.util.ArrayList;

import net.pellador.common.util.CacheUtils;

public class PhotoPickerHelper {

    public final static int PHOTO_MAX_WIDTH = 1080;
    public final static int PHOTO_MAX_HEIGHT = 1920;

    /**
     * Created on the first getInstance call and reused for the life of the process.
     */
    private static PhotoPickerHelper mInstance;
    /**
     * Each config is one shared static builder. Anything set on it carries into later uses of that
     * same builder, but openGalleryMulti sets the selection and max size anew on each call.
     */
    public final static FunctionConfig.Builder AVATAR_CONFIG = new FunctionConfig.Builder()
            .setEnableCrop(true).setEnableEdit(true).setCropSquare(true).setCropReplaceSource(false).setForceCrop(true);
    /**
     * Same settings as MESSAGE_PHOTO_CONFIG but a separate builder, so a selection set on one
     * never shows up in the other.
     */
    public final static FunctionConfig.Builder PERSONAL_PHOTO_CONFIG = new FunctionConfig.Builder()
            .setEnableEdit(false).setEnableCamera(false).setEnablePreview(false);
    public final static FunctionConfig.Builder MESSAGE_PHOTO_CONFIG = new FunctionConfig.Builder()
            .setEnableEdit(false).setEnableCamera(false).setEnablePreview(false);


    private PhotoPickerHelper() {
    }

    /**
     * Must run before any open method, because GalleryFinal reads the theme, image loader and
     * folders installed here.
     */
    public void init(Application context) {
        int textColor = Color.WHITE;
        int themeColor = Color.parseColor("#FF4E7D");
        ThemeConfig.Builder themeConfigBuild = new ThemeConfig.Builder()
                .setTitleBarBgColor(themeColor)
                .setTitleBarTextColor(textColor)
                .setCheckSelectedColor(themeColor)
                .setFabNornalColor(themeColor)
                .setFabPressedColor(Color.parseColor("#FF7197"));

        // Both the edit cache and the take-photo folder point at the same image cache directory.
        CoreConfig config = new CoreConfig.Builder(context, new UILImageLoader(), themeConfigBuild.build())
                .setNoAnimcation(true)
                .setEditPhotoCacheFolder(CacheUtils.getInstance().getImageCacheDir())
                .setTakePhotoFolder(CacheUtils.getInstance().getImageCacheDir())
                .build();
        GalleryFinal.init(config);
    }

    /**
     * The null check is repeated inside the lock, so two threads that both see null still create
     * only one instance.
     */
    public static PhotoPickerHelper getInstance() {
        if (mInstance == null) {
            synchronized (PhotoPickerHelper.class) {
                if (mInstance == null) {
                    mInstance = new PhotoPickerHelper();
                }
            }
        }
        return mInstance;
    }

    public void openCamera(int requestCode, FunctionConfig.Builder configBuilder, GalleryFinal.OnHandlerResultCallback callback) {
        GalleryFinal.openCamera(requestCode, configBuilder.build(), callback);
    }

    public void openGallerySingle(int requestCode, FunctionConfig.Builder configBuilder, GalleryFinal.OnHandlerResultCallback callback) {
        GalleryFinal.openGallerySingle(requestCode, configBuilder.build(), callback);
    }

    /**
     * Preselects the caller's existing local photos and raises the limit by their count, so
     * maxSize stays the number of new picks allowed.
     */
    public void openGalleryMulti(int requestCode, int maxSize, FunctionConfig.Builder configBuilder, ArrayList<String> originPhotoList, GalleryFinal.OnHandlerResultCallback callback) {
        // Clear any selection left on this shared builder by an earlier call before applying this
        // call's list.
        configBuilder.setSelected(new ArrayList<String>());

        if (originPhotoList != null) {
            ArrayList<String> oldImageList = new ArrayList<String>();
            for (int i = 0; i < originPhotoList.size(); i++) {
                // Only entries that start with the file separator are preselected; every other
                // entry is left out of both the selection and the size increase.
                if (originPhotoList.get(i).startsWith(File.separator)) {
                    oldImageList.add(originPhotoList.get(i));
                }
            }
            if (oldImageList.size() != 0) {
                configBuilder.setSelected(oldImageList);
                // Example: maxSize 3 with 2 local paths gives a limit of 5, and both preselected
                // photos count toward it, leaving room for 3 new ones.
                maxSize += oldImageList.size();
            }
        }
        //设置默认显示的图片

        configBuilder.setMutiSelectMaxSize(maxSize);

        GalleryFinal.openGalleryMuti(requestCode, configBuilder.build(), callback);
    }


}
