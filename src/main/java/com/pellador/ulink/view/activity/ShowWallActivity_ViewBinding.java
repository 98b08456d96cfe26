/*
 * Wires ShowWallActivity's six views from the inflated layout and sends taps on the add icon and
 * the video-menu icon to clickAddVideo and clickVideoMenu. The constructor first runs
 * ToolbarActivity_ViewBinding's binding. unbind first runs the base class's unbind, then nulls the
 * six fields and detaches the two listeners this class kept.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

import net.pellador.common.widget.PlayerView;

public class ShowWallActivity_ViewBinding<T extends ShowWallActivity> extends ToolbarActivity_ViewBinding<T> {
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131689776;
    private View view2131689779;

    @UiThread
    public ShowWallActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.mRlVideoContainer = Utils.findRequiredViewAsType(source, R.id.show_wall_rl_video_container,
                "field 'mRlVideoContainer'", RelativeLayout.class);
        // Throws if the id is absent from the layout; the description string names the field and
        // method for that error.
        View view = Utils.findRequiredView(source, R.id.show_wall_iv_add,
                "field 'mIvVideoAdd' and method 'clickAddVideo'");
        target.mIvVideoAdd = Utils.castView(view, R.id.show_wall_iv_add, "field 'mIvVideoAdd'", ImageView.class);
        view2131689776 = view;
        // A debounced listener: a second tap in quick succession is dropped instead of starting a
        // second capture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAddVideo();
            }
        });
        target.mTvVideoTip = Utils.findRequiredViewAsType(source, R.id.show_wall_tv_video_tip, "field 'mTvVideoTip'",
                TextView.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.show_wall_rv_photo, "field 'mRvPhoto'",
                RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.show_wall_iv_video_menu,
                "field 'mIvVideoMenu' and method 'clickVideoMenu'");
        target.mIvVideoMenu = Utils.castView(view, R.id.show_wall_iv_video_menu, "field 'mIvVideoMenu'",
                ImageView.class);
        view2131689779 = view;
        // Same debounced pattern, routing to clickVideoMenu.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickVideoMenu();
            }
        });
        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.show_wall_pv_video, "field 'mPlayerView'",
                PlayerView.class);
    }

    @Override
    public void unbind() {
        // target is copied into a local before super.unbind(), and the fields are cleared through
        // that copy.
        T target = this.target;
        super.unbind();

        target.mRlVideoContainer = null;
        target.mIvVideoAdd = null;
        target.mTvVideoTip = null;
        target.mRvPhoto = null;
        target.mIvVideoMenu = null;
        target.mPlayerView = null;

        view2131689776.setOnClickListener(null);
        view2131689776 = null;
        view2131689779.setOnClickListener(null);
        view2131689779 = null;
    }
}
