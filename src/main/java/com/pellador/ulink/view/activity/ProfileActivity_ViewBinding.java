/*
 * Connects ProfileActivity's annotated view fields and click methods to the views in its inflated
 * layout, and undoes this in unbind. The constructor first runs the parent binding. It then looks
 * up each required view by id and assigns it to the target's field. For each clickable row it sets
 * a DebouncingOnClickListener that calls the matching click method on the target, and keeps the
 * row view in a field. unbind uses those fields to remove each listener, and clears the target's
 * view fields, so the activity must not use its views after unbind.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

import net.pellador.common.widget.CircleImageView;
import net.pellador.common.widget.TagLayout;

/**
 * T extends ProfileActivity, so the same binding also works for a subclass of the activity.
 */
public class ProfileActivity_ViewBinding<T extends ProfileActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Each field holds a view that received a click listener; it is kept only so unbind can detach
   * that listener.
   */
  private View view2131689725;
  private View view2131689727;
  private View view2131689729;
  private View view2131689731;
  private View view2131689732;
  private View view2131689734;
  private View view2131689736;
  private View view2131689740;
  private View view2131689746;
  private View view2131689743;
  private View view2131689752;
  private View view2131689749;
  private View view2131689755;

  static {
     fixHelper.fixfunc(new int[]{8710, 1});
     if (Build.VERSION.SDK_INT <= 0) {
       Exists0.class.toString();
     }
  }

  @UiThread
  public ProfileActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The description string only serves to name the field in the error raised when the view
    // cannot be bound.
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.profile_civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.profile_tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.profile_tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.profile_tv_school, "field 'mTvSchool'", TextView.class);
    target.mTvSpecialty = Utils.findRequiredViewAsType(source, R.id.profile_tv_specialty, "field 'mTvSpecialty'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.profile_tv_year, "field 'mTvYear'", TextView.class);
    target.mTvConstellation = Utils.findRequiredViewAsType(source, R.id.profile_tv_constellation, "field 'mTvConstellation'", TextView.class);
    target.mTvEmptyConstellation = Utils.findRequiredViewAsType(source, R.id.profile_tv_empty_constellation, "field 'mTvEmptyConstellation'", TextView.class);
    target.mTlMovie = Utils.findRequiredViewAsType(source, R.id.profile_tl_movie, "field 'mTlMovie'", TagLayout.class);
    target.mTvEmptyMovie = Utils.findRequiredViewAsType(source, R.id.profile_tv_empty_movie, "field 'mTvEmptyMovie'", TextView.class);
    target.mTlPlace = Utils.findRequiredViewAsType(source, R.id.profile_tl_place, "field 'mTlPlace'", TagLayout.class);
    target.mTvEmptyPlace = Utils.findRequiredViewAsType(source, R.id.profile_tv_empty_place, "field 'mTvEmptyPlace'", TextView.class);
    target.mTlGame = Utils.findRequiredViewAsType(source, R.id.profile_tl_game, "field 'mTlGame'", TagLayout.class);
    target.mTvEmptyGame = Utils.findRequiredViewAsType(source, R.id.profile_tv_empty_game, "field 'mTvEmptyGame'", TextView.class);
    target.mTlSport = Utils.findRequiredViewAsType(source, R.id.profile_tl_sport, "field 'mTlSport'", TagLayout.class);
    target.mTvEmptySport = Utils.findRequiredViewAsType(source, R.id.profile_tv_empty_sport, "field 'mTvEmptySport'", TextView.class);
    target.mTlBook = Utils.findRequiredViewAsType(source, R.id.profile_tl_book, "field 'mTlBook'", TagLayout.class);
    target.mTvEmptyBook = Utils.findRequiredViewAsType(source, R.id.profile_tv_empty_book, "field 'mTvEmptyBook'", TextView.class);
    // One local is reused for every clickable view; each one is copied into its own field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.profile_rl_avatar, "method 'clickAvatar'");
    view2131689725 = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap does
    // not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1698, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickAvatar();
      }
    });
    // The name row opens the nickname dialog through clickName.
    view = Utils.findRequiredView(source, R.id.profile_ll_name, "method 'clickName'");
    view2131689727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1659, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickName();
      }
    });
    // The sex row forwards to clickSex, which shows the sex dialog.
    view = Utils.findRequiredView(source, R.id.profile_ll_sex, "method 'clickSex'");
    view2131689729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{2053, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickSex();
      }
    });
    // The gallery id is bound as a plain View; only its click matters here, not its text.
    view = Utils.findRequiredView(source, R.id.profile_tv_gallery, "method 'clickGallery'");
    view2131689731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{2030, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickGallery();
      }
    });
    // The school row forwards to clickSchool, which starts the school picker for a result.
    view = Utils.findRequiredView(source, R.id.profile_ll_school, "method 'clickSchool'");
    view2131689732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1973, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickSchool();
      }
    });
    // The specialty row forwards to clickSpecialty.
    view = Utils.findRequiredView(source, R.id.profile_ll_specialty, "method 'clickSpecialty'");
    view2131689734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1954, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickSpecialty();
      }
    });
    // The year row forwards to clickYear, which shows the year menu.
    view = Utils.findRequiredView(source, R.id.profile_ll_year, "method 'clickYear'");
    view2131689736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1936, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickYear();
      }
    });
    // The constellation row forwards to clickConstellation.
    view = Utils.findRequiredView(source, R.id.profile_ll_constellation, "method 'clickConstellation'");
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1919, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickConstellation();
      }
    });
    // Each of the tag rows from here to the end of the constructor forwards to the click method
    // named in its lookup.
    view = Utils.findRequiredView(source, R.id.profile_ll_movie, "method 'clickMovie'");
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1908, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickMovie();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_ll_sport, "method 'clickSport'");
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{7886, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickSport();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_ll_game, "method 'clickGame'");
    view2131689752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{7771, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickGame();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_ll_book, "method 'clickBook'");
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{7813, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickBook();
      }
    });
    // The last binding: the place row calls clickPlace.
    view = Utils.findRequiredView(source, R.id.profile_ll_place, "method 'clickPlace'");
    view2131689755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{7687, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickPlace();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Clearing these stops the activity from holding its views after unbind; any later access
    // would find null.
    target.mCivAvatar = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvSchool = null;
    target.mTvSpecialty = null;
    target.mTvYear = null;
    target.mTvConstellation = null;
    target.mTvEmptyConstellation = null;
    target.mTlMovie = null;
    target.mTvEmptyMovie = null;
    target.mTlPlace = null;
    target.mTvEmptyPlace = null;
    target.mTlGame = null;
    target.mTvEmptyGame = null;
    target.mTlSport = null;
    target.mTvEmptySport = null;
    target.mTlBook = null;
    target.mTvEmptyBook = null;

    // Each listener is removed before its field is set to null, since the field is the only handle
    // to that view here.
    view2131689725.setOnClickListener(null);
    view2131689725 = null;
    view2131689727.setOnClickListener(null);
    view2131689727 = null;
    view2131689729.setOnClickListener(null);
    view2131689729 = null;
    view2131689731.setOnClickListener(null);
    view2131689731 = null;
    view2131689732.setOnClickListener(null);
    view2131689732 = null;
    view2131689734.setOnClickListener(null);
    view2131689734 = null;
    view2131689736.setOnClickListener(null);
    view2131689736 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689752.setOnClickListener(null);
    view2131689752 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
  }
}
