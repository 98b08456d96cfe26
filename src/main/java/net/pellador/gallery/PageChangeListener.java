/*
 * Keeps the activity's page counter in step with swipes by writing the 1-based page number over
 * the URL count into the activity's position TextView.
 */
package net.pellador.gallery;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    static{fixHelper.fixfunc(new int[]{9157,9158});
        // SDK_INT is never <= 0, so this branch never runs
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final GalleryPreviewActivity activity;

    PageChangeListener(GalleryPreviewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting index 0 of four URLs shows "1/4"; only selection changes update the text.
        activity.position.setText((position + 1) + "/" + activity.urls.size());
    }
}
