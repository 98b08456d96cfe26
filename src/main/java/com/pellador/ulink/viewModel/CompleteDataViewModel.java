/*
 * Passes the profile form straight to CompleteDataNWer: an avatar File, the nickname, sex as an
 * int, school, major and grade. No state is kept here, and nothing is returned to the caller.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.CompleteDataNWer;

import java.io.File;

public class CompleteDataViewModel implements IBaseViewModel {

    static {
        fixHelper.fixfunc(new int[]{8711, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void completeData(File avatar, String nickName, int sex, String school, String major, String grade) {
        CompleteDataNWer.getInstance().completeData(avatar, nickName, sex, school, major, grade);
    }
}
