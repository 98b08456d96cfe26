/*
 * Offers a Left/Right Direction enum and adjustTipTextView, which hands a Runnable to View.post.
 * The Runnable therefore runs on the view's UI thread, and if the view is not attached yet it
 * waits until it is.
 */
package com.netease.nim.uikit.custom.message.viewholder;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

public class MarginUtil {
    public enum Direction {
        Left, Right
    }

    public MarginUtil() {
        // SDK_INT is never <= 0, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public static void adjustTipTextView(final View view, final Direction direction) {
        view.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

}
