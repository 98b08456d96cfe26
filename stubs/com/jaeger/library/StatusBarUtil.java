package com.jaeger.library;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for StatusBarUtil: the status bar's colour and translucency are the device's look, so
 * both calls do nothing.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
    }

    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
    }
}
