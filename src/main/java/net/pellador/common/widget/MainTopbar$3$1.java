/*
 * Click handler for one tab title. It holds the adapter and the tab index captured when the title
 * was built, and turns the adapter's ViewPager to that page.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MainTopbar$3$1 implements View.OnClickListener {

    final MainTopbar$3 this$1;

    final int val$index;

    static {
        fixHelper.fixfunc(new int[]{5306, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainTopbar$3$1(MainTopbar$3 adapter, int index) {
        this$1 = adapter;
        val$index = index;
    }

    public void onClick(View v) {
        this$1.val$viewPager.setCurrentItem(val$index);
    }

}
