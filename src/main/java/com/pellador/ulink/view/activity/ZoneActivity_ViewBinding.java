/*
 * Binds the views of ZoneActivity's layout to the activity's fields and wires four of them to
 * click handlers, and unbind undoes all of it. The constructor runs the superclass binding first.
 * It then finds each view by id in the source view, casts it to the field's type and stores it on
 * the target. The play icon, avatar, centre button and love icon also get a debounced listener
 * that calls the matching target method. Those four views are kept in this object so that unbind
 * can detach their listeners after the target's fields have been cleared.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.youth.banner.Banner;

import net.pellador.common.widget.CircleImageView;
import net.pellador.common.widget.PlayerView;

public class ZoneActivity_ViewBinding<T extends ZoneActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * These are the untyped views that were given a click listener. They are held here so unbind can
   * remove those listeners, because by then the target's typed fields have already been set to
   * null.
   */
  private View mImvPlayView;
  private View mCirAvatarView;
  private View mBtnCenterView;
  private View mIvLoveView;

  static {
    fixHelper.fixfunc(new int[]{3051, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public ZoneActivity_ViewBinding(T target, View source) {
    // The superclass binding runs first, with the same target and source, before any field here is
    // set.
    super(target, source);
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that exception's message.
    target.mBannerPhoto = Utils.findRequiredViewAsType(source, R.id.zone_b_photo, "field 'mBannerPhoto'", Banner.class);
    View view;
    // For views that take a handler, the lookup and the cast are split. This keeps the untyped
    // view for unbind and for setting the listener.
    view = Utils.findRequiredView(source, R.id.imv_play, "field 'mImvPlay' and method 'clickPlay'");
    target.mImvPlay = Utils.castView(view, R.id.imv_play, "field 'mImvPlay'", ImageView.class);
    mImvPlayView = view;
    // DebouncingOnClickListener ignores a tap that arrives in the same frame as one already
    // handled, so a fast double tap runs clickPlay only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{7312, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        // Calls back through the constructor's target, which this listener keeps referencing until
        // unbind removes the listener.
        target.clickPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.zone_civ_avatar, "field 'mCirAvatar' and method 'clickAvatar'");
    target.mCirAvatar = Utils.castView(view, R.id.zone_civ_avatar, "field 'mCirAvatar'", CircleImageView.class);
    mCirAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{7235, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickAvatar();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.zone_tv_name, "field 'mTvName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.zone_iv_sex, "field 'mIvSex'", ImageView.class);
    target.mTvLoveCount = Utils.findRequiredViewAsType(source, R.id.zone_tv_love_count, "field 'mTvLoveCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zone_btn_center, "field 'mBtnCenter' and method 'clickCenter'");
    target.mBtnCenter = Utils.castView(view, R.id.zone_btn_center, "field 'mBtnCenter'", Button.class);
    mBtnCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{7279, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickCenter();
      }
    });
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.zone_tv_school, "field 'mTvSchool'", TextView.class);
    target.mTvSpecialty = Utils.findRequiredViewAsType(source, R.id.zone_tv_specialty, "field 'mTvSpecialty'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.zone_tv_year, "field 'mTvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zone_iv_love, "field 'mIvLove' and method 'clickLove'");
    target.mIvLove = Utils.castView(view, R.id.zone_iv_love, "field 'mIvLove'", ImageView.class);
    mIvLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{7144, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickLove();
      }
    });
    target.mLlLabelContainer = Utils.findRequiredViewAsType(source, R.id.zone_ll_label_container, "field 'mLlLabelContainer'", LinearLayout.class);
    target.mPvCVideo = Utils.findRequiredViewAsType(source, R.id.zone_pv_video, "field 'mPvCVideo'", PlayerView.class);
    target.mImvChangeVideo = Utils.findRequiredViewAsType(source, R.id.zone_imv_change_video, "field 'mImvChangeVideo'", ImageView.class);
    target.mNscContainer = Utils.findRequiredViewAsType(source, R.id.zone_nsv_container, "field 'mNscContainer'", NestedScrollView.class);
    // mZoneTvLabel is looked up without a type, so it is stored as a plain View and no cast is
    // checked.
    target.mZoneTvLabel = Utils.findRequiredView(source, R.id.zone_tv_label, "field 'mZoneTvLabel'");
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppbarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the clearing below uses it whatever
    // the superclass does with its own reference.
    T target = this.target;
    super.unbind();

    target.mBannerPhoto = null;
    target.mImvPlay = null;
    target.mCirAvatar = null;
    target.mTvName = null;
    target.mIvSex = null;
    target.mTvLoveCount = null;
    target.mBtnCenter = null;
    target.mTvSchool = null;
    target.mTvSpecialty = null;
    target.mTvYear = null;
    target.mIvLove = null;
    target.mLlLabelContainer = null;
    target.mPvCVideo = null;
    target.mImvChangeVideo = null;
    target.mNscContainer = null;
    target.mZoneTvLabel = null;
    target.mAppbarLayout = null;

    // Call unbind once per binding. After the first call these fields are null, so a second call
    // would throw a NullPointerException at this line.
    mImvPlayView.setOnClickListener(null);
    mImvPlayView = null;
    mCirAvatarView.setOnClickListener(null);
    mCirAvatarView = null;
    mBtnCenterView.setOnClickListener(null);
    mBtnCenterView = null;
    mIvLoveView.setOnClickListener(null);
    mIvLoveView = null;
  }
}
