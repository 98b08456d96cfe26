/*
 * Binds SplashActivity's version text, ad image and skip button, and routes taps on the ad and the
 * skip button to clickAd and clickSkip through debounced listeners. unbind nulls the three fields,
 * detaches both listeners and clears target.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
    protected T target;
    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131689782;
    private View view2131689783;

    @UiThread
    public SplashActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // Throws if the id is missing; the description string is used in that error.
        View view = Utils.findRequiredView(source, R.id.imv_ad, "field 'imvAd' and method 'clickAd'");
        target.imvAd = Utils.castView(view, R.id.imv_ad, "field 'imvAd'", ImageView.class);
        view2131689782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAd();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'clickSkip'");
        target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
        view2131689783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSkip();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvVersion = null;
        target.imvAd = null;
        target.btnSkip = null;

        view2131689782.setOnClickListener(null);
        view2131689782 = null;
        view2131689783.setOnClickListener(null);
        view2131689783 = null;

        // Clearing target is what makes a repeated unbind detectable above.
        this.target = null;
    }
}
