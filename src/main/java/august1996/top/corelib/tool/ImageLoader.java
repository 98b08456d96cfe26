/*
 * Wraps Glide behind one shared instance that keeps a weak reference to the application context
 * passed to init. Each display, cache and control method first checks that reference and does
 * nothing when it has been cleared. init must run before any of them, since the reference field
 * starts out null. The display methods differ only in how they scale and cache: cropped with full
 * caching, fitted whole, or with no caching at all.
 */
package august1996.top.corelib.tool;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.lang.ref.WeakReference;

public class ImageLoader {
    private static final ImageLoader sInstance = new ImageLoader();
    /**
     * Holding the application context rather than an activity means no activity is kept alive
     * through this loader.
     */
    private WeakReference<Context> wContext;

    private ImageLoader(){
    }

    public static ImageLoader getInstance(){
        return sInstance;
    }

    public void init(Context context){
        wContext = new WeakReference<>(context.getApplicationContext());
    }

    public void displayImage(Object source, ImageView imageView,int holdResId){
        if (wContext.get() != null){
            Log.i("TAG", "load image:"+source);
            Glide.with(wContext.get()).load(source).centerCrop().placeholder(holdResId)
                    .crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    public void displayImage(Object source, ImageView imageView){
        displayImage(source,imageView,0);
    }

    /**
     * The whole image is shown, fitted inside the view and not cropped.
     */
    public void displayImageVertical(String url, ImageView imageView){
        if (wContext.get() != null){
            Glide.with(wContext.get()).load(url).fitCenter().crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * Neither cache is read or written, so a new image at a reused url is fetched again.
     */
    public void displayImageWithoutCache(String url, ImageView imageView){
        if (wContext.get() != null){
            Glide.with(wContext.get()).load(url).centerCrop().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
    }

    /**
     * pause and resume act on the request manager for the application context, so they affect
     * every request started through this loader, not a single view.
     */
    public void pause(){
        if (wContext.get() != null){
            Log.i("TAG", "imageloader pause");
            Glide.with(wContext.get()).pauseRequests();
        }
    }

    public void resume(){
        if (wContext.get() != null){
            Log.i("TAG", "imageloader resume");
            Glide.with(wContext.get()).resumeRequests();
        }
    }
    /**
     * 清理硬盘缓存
     */
    public void clearDiskCache(){
        if (wContext.get() != null){
            Glide.get(wContext.get()).clearDiskCache();//清理磁盘缓存 需要在子线程中执行
        }
    }
    /**
     * 清理内存缓存
     */
    public void clearMemCache(){
        if (wContext.get() != null){
            Glide.get(wContext.get()).clearMemory();//只能在主线程中调用
            System.gc();
        }
    }

    /**
     * Forwards the level from a trim-memory callback to Glide's memory cache.
     */
    public void onTrimMemory(int level){
        if (wContext.get() != null){
            Glide.get(wContext.get()).trimMemory(level);
        }
    }

    /**
     * Fetches the url into Glide's disk cache only; the empty callback ignores the file, so later
     * displayImage calls for the same url can read it from disk.
     */
    public void cacheImage(final String url){
        if (wContext.get() != null){
            //预加载
            Glide.with(wContext.get()) .load(url).downloadOnly(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                }
            });
        }
    }

}
