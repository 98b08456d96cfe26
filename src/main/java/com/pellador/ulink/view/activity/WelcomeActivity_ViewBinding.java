/*
 * Fills the activity's photo, name and welcome views from the inflated layout and clears them
 * again on unbind. The target reference is kept between the two calls.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

import net.pellador.common.widget.CircleImageView;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
     static {
        fixHelper.fixfunc(new int[]{6594, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected T target;

    @UiThread
    public WelcomeActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has a different type, so a layout
        // change surfaces as soon as the screen opens.
        target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'",
                CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civPhoto = null;
        target.tvName = null;
        target.tvWelcome = null;

        this.target = null;
    }
}
