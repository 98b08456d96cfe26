/*
 * Singleton that converts sizes with the display metrics stored by init; getScreenWidth and dp2px
 * read those metrics, so they need init first, while getStatusHeight looks the resource up through
 * the context passed in.
 */
package august1996.top.corelib.ui;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与dp、px的换算
 * 1.需要在Application中初始化
 */
public class DensityUtil {
    private static final DensityUtil sInstance = new DensityUtil();
    private DisplayMetrics mMetrics;

    private DensityUtil() {
    }

    public static DensityUtil getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        mMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * 屏幕宽度(px)
     */
    public int getScreenWidth() {
        return mMetrics.widthPixels;
    }

    /**
     * Rounded to the nearest pixel: at density 3, 20dp gives 60px.
     */
    public int dp2px(float dp) {
        // At density 1.5, 15dp gives 22.5 + 0.5 = 23, truncated to 23px.
        return (int) (dp * mMetrics.density + 0.5f);
    }

    /**
     * 状态栏高度(px)，系统没有给出时返回0
     */
    public int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
