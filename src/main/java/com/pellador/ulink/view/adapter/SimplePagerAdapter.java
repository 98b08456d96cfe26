/*
 * Pages a list of fragments through FragmentPagerAdapter. Page i is the fragment at index i, and
 * the page count is the list size. The list is kept by reference, so it must not be null, and
 * changes to it are seen on the next getItem or getCount call.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;

import java.util.List;

public class SimplePagerAdapter extends FragmentPagerAdapter {
    List<Fragment> mFragmentList;

    static {
        fixHelper.fixfunc(new int[]{6783, 6784});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SimplePagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
