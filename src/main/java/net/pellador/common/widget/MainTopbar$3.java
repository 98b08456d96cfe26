/*
 * Adapter behind the top bar's tab indicator. It holds the top bar, the title list and the
 * ViewPager. For each list entry it builds a gray title that turns pink1 when selected, and it
 * draws a pink1 line indicator under the selected tab. Each title gets its own click handler
 * carrying its index, so tapping a title sets the pager to that page.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.pellador.common.R;

class MainTopbar$3 extends CommonNavigatorAdapter {
    final MainTopbar this$0;
    final List val$titleList;
    final ViewPager val$viewPager;

    static {
        fixHelper.fixfunc(new int[]{8550, 8551, 8552});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainTopbar$3(MainTopbar topbar, List list, ViewPager viewpager) {
        super();
        this$0 = topbar;
        val$titleList = list;
        val$viewPager = viewpager;
    }

    public int getCount() {
        // A null list yields zero tabs.
        return val$titleList == null ? 0 : val$titleList.size();
    }

    public IPagerTitleView getTitleView(Context context, int i) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // String.valueOf turns each entry into text, so a null entry shows as "null".
        titleView.setText(String.valueOf(val$titleList.get(i)));
        titleView.setNormalColor(Color.GRAY);
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.pink1));
        // The index i is captured per title; tapping the third title, i = 2, moves the pager to
        // page 2.
        titleView.setOnClickListener(new MainTopbar$3$1(this, i));
        return titleView;
    }

    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ContextCompat.getColor(context, R.color.pink1));
        return indicator;
    }

}
