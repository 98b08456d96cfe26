/*
 * A main-screen fragment built on BaseFragment with the plain IBaseViewModel. Every hook it
 * overrides is declared native, so no behaviour is defined in Java: view setup, data loading, the
 * content layout id, the view model, and the tab badge text that IMainFragment asks it to show.
 */
package com.pellador.ulink.view.fragment.status;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.view.fragment.IMainFragment;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.IBaseViewModel;

public class StatusFragment extends BaseFragment<IBaseViewModel> implements IMainFragment {
    static {
        fixHelper.fixfunc(new int[]{1967, 1968, 1969, 1970, 1971});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void initView(View view);

    @Override
    protected native void initData();

    @NonNull
    @Override
    protected native Integer provideContentViewID();

    @Override
    protected native IBaseViewModel provideViewModel();

    @Override
    public native void setTabBadgeValue(String badge);
}
