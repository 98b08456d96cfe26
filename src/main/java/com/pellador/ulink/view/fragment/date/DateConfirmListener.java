package com.pellador.ulink.view.fragment.date;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateEntity;

import net.pellador.common.util.UIHelper;

/**
 * Confirm-dialog callback holding the date it concerns and the DateFragment that shows it.
 */
class DateConfirmListener implements UIHelper.ConfirmListener {
    final DateEntity dateEntity;
    final DateFragment outer;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{6163, 6164});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both fields are set once here and never change afterwards.
     */
    DateConfirmListener(DateFragment dateFragment, DateEntity dateEntity) {
        this.outer = dateFragment;
        this.dateEntity = dateEntity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        UIHelper.getInstance().showProgress(outer.getContext(), "请求中");
        DateFragment.access$000(outer).attend(dateEntity);
    }
}
