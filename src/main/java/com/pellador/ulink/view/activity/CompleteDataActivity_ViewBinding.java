/*
 * Binds CompleteDataActivity's views and click handlers after the toolbar base binding. The major
 * and school labels both call choseSchool, the avatar calls clickAvatar and the finish button
 * calls clickFinish. The radio buttons, radio group and name field are only looked up and get no
 * listeners. Each clickable view is kept in a private field so unbind can null the activity's
 * fields and then detach and drop those listeners.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

import net.pellador.common.widget.CircleImageView;

public class CompleteDataActivity_ViewBinding<T extends CompleteDataActivity> extends ToolbarActivity_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{2069, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public CompleteDataActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // Lookup and cast are separate steps so the same view can be stored on the target and also
    // given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_major, "field 'mTvSpecialty' and method 'choseSchool'");
    target.mTvSpecialty = Utils.castView(view, R.id.tv_major, "field 'mTvSpecialty'", TextView.class);
    viewMajor = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap
    // opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1880, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View clickedView) {
        // Tapping the major label opens the same education picker as the school label.
        target.choseSchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'mTvSchool' and method 'choseSchool'");
    target.mTvSchool = Utils.castView(view, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    viewSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1891, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View clickedView) {
        target.choseSchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_photo, "field 'mCivPhoto' and method 'clickAvatar'");
    target.mCivPhoto = Utils.castView(view, R.id.civ_photo, "field 'mCivPhoto'", CircleImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1844, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View clickedView) {
        // The avatar tap opens the camera or gallery menu.
        target.clickAvatar();
      }
    });
    target.mRbBoy = Utils.findRequiredViewAsType(source, R.id.rb_boy, "field 'mRbBoy'", RadioButton.class);
    target.mRbGirl = Utils.findRequiredViewAsType(source, R.id.rb_girl, "field 'mRbGirl'", RadioButton.class);
    target.mEdUsername = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEdUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'mBtnFinish' and method 'clickFinish'");
    target.mBtnFinish = Utils.castView(view, R.id.bt_finish, "field 'mBtnFinish'", Button.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1864, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View clickedView) {
        // Finish taps always reach clickFinish, which validates the form itself.
        target.clickFinish();
      }
    });
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // The target is held locally before super.unbind() so its fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mTvSpecialty = null;
    target.mTvSchool = null;
    target.mCivPhoto = null;
    target.mRbBoy = null;
    target.mRbGirl = null;
    target.mEdUsername = null;
    target.mBtnFinish = null;
    target.mRgSex = null;

    // Listeners are removed so the kept views no longer call into the unbound activity.
    viewMajor.setOnClickListener(null);
    viewMajor = null;
    viewSchool.setOnClickListener(null);
    viewSchool = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }

  private View viewMajor;

  private View viewSchool;

  private View viewAvatar;

  private View viewFinish;
}
