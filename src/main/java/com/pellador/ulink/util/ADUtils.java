/*
 * Keeps the banner and the splash ad in shared preferences through SPUtil, as objects under fixed
 * keys. It also stores when the user last closed the banner, which hides the banner for 24 hours.
 */
package com.pellador.ulink.util;

import august1996.top.corelib.store.SPUtil;

import com.pellador.ulink.entity.BannerEntity;
import com.pellador.ulink.entity.SplashADEntity;

public class ADUtils {

    public static final String KEY_BANNER = "banner";
    public static final String KEY_SPLASH_AD = "splash_ad";
    public static final String KEY_BANNER_CLOSE_TIME = "banner_close_time";

    public static BannerEntity getBanner() {
        return SPUtil.getData(KEY_BANNER, BannerEntity.class);
    }

    public static void saveBanner(BannerEntity banner) {
        BannerEntity oldBanner = getBanner();
        // The close time resets to 0 only when the banner changes: on the first save, on removal,
        // or when the id differs. Saving the same id again keeps the user's close time, so a
        // closed banner stays hidden.
        if (oldBanner == null || banner == null || oldBanner.getId() != banner.getId()) {
            if (banner == null)
                SPUtil.remove(KEY_BANNER);
            else
                SPUtil.saveData(KEY_BANNER, banner);
            SPUtil.putLong(KEY_BANNER_CLOSE_TIME, 0);
        }
    }

    public static void setBannerCloseNow() {
        SPUtil.putLong(KEY_BANNER_CLOSE_TIME, System.currentTimeMillis());
    }

    public static boolean isTodayShouldShowBanner() {
        long lastTime = SPUtil.getLong(KEY_BANNER_CLOSE_TIME, 0);
        long now = System.currentTimeMillis();
        // True once more than 86,400,000 ms have passed since the last close, so this is a rolling
        // window, not a calendar day: a close at 20:00 hides the banner until 20:00 the next day.
        // With the reset value 0 it returns true.
        return now - lastTime > 24 * 60 * 60 * 1000;
    }

    public static SplashADEntity getSplashAD() {
        return SPUtil.getData(KEY_SPLASH_AD, SplashADEntity.class);
    }

    public static void saveSplashAD(SplashADEntity splashAD) {
        if (splashAD == null) {
            SPUtil.remove(KEY_SPLASH_AD);
        }
        else {
            SPUtil.saveData(KEY_SPLASH_AD, splashAD);
        }
    }

    /**
     * Removes all three keys, so getBanner and getSplashAD return whatever SPUtil gives for an
     * absent key, and the banner counts as never closed.
     */
    public static void clear() {
        SPUtil.remove(KEY_BANNER);
        SPUtil.remove(KEY_SPLASH_AD);
        SPUtil.remove(KEY_BANNER_CLOSE_TIME);
    }
}
