/*
 * Posted from FilterPopWindow.initAnimations. It reads the sex panel's width when it runs, not
 * when it is posted, and shifts the panel right by that amount; a 1080 px wide panel gets
 * translationX 1080.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

class FilterPopWindow$2 implements Runnable {
    final FilterPopWindow this$0;

    static {
        fixHelper.fixfunc(new int[]{7573, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FilterPopWindow$2(FilterPopWindow popWindow) {
        this$0 = popWindow;
    }

    public void run() {
        RelativeLayout sexLayout = FilterPopWindow.access$100(this$0);
        sexLayout.setTranslationX(sexLayout.getWidth());
    }
}
