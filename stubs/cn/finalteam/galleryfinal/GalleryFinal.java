package cn.finalteam.galleryfinal;

import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for GalleryFinal's picker. A device's gallery and camera can't be had here: the picker
 * hands back the image files of the folder that the system property "ulink.gallery" names, in name
 * order, through the callback on the main thread. The camera hands back the first of them too.
 */
public class GalleryFinal {

    public interface OnHandlerResultCallback {
        void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList, boolean isOrigin);

        void onHandlerFailure(int requestCode, String errorMsg);
    }

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static CoreConfig sCoreConfig;

    public static void init(CoreConfig config) {
        sCoreConfig = config;
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHandlerResultCallback callback) {
        open(requestCode, new ArrayList<String>(), 1, callback);
    }

    public static void openGallerySingle(int requestCode, OnHandlerResultCallback callback) {
        open(requestCode, new ArrayList<String>(), 1, callback);
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHandlerResultCallback callback) {
        open(requestCode, new ArrayList<String>(), 1, callback);
    }

    /**
     * The preselected photos come first and count toward the maximum.
     */
    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHandlerResultCallback callback) {
        open(requestCode, new ArrayList<String>(config.selected), config.maxSize, callback);
    }

    private static void open(final int requestCode, List<String> paths, int maxSize, final OnHandlerResultCallback callback) {
        String folder = System.getProperty("ulink.gallery");
        File[] files = folder == null ? null : new File(folder).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)") && !paths.contains(file.getPath())) {
                    paths.add(file.getPath());
                }
            }
        }
        final List<PhotoInfo> result = new ArrayList<>();
        for (int i = 0; i < paths.size() && i < maxSize; i++) {
            result.add(new PhotoInfo(paths.get(i)));
        }
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (sCoreConfig == null) {
                    callback.onHandlerFailure(requestCode, "GalleryFinal.init has not run");
                } else if (result.isEmpty()) {
                    callback.onHandlerFailure(requestCode, "相册中没有照片");
                } else {
                    callback.onHandlerSuccess(requestCode, result, false);
                }
            }
        });
    }
}
