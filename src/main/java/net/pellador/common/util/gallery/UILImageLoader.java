/*
 * Adapts GalleryFinal's image loading hook to the Universal Image Loader singleton, so the picker
 * draws its thumbnails through that library.
 */
package net.pellador.common.util.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class UILImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, and caching is off both in
        // memory and on disk; EXIF orientation is honoured. The width, height and default drawable
        // arguments are not used.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(path, imageView, options);
    }

    /**
     * Left empty, since displayImage never caches in memory.
     */
    @Override
    public void clearMemoryCache(Activity activity) {

    }
}
