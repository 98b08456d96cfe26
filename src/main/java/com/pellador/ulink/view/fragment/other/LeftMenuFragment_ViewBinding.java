/*
 * Binds a LeftMenuFragment's views from an inflated layout and sends their clicks back to it, then
 * undoes all of that in unbind. The constructor looks up each view by id in source, stores the
 * avatar, name and background views into the target's fields, and keeps the seven clickable views
 * in private fields so unbind can later detach their listeners. The avatar's click goes to
 * clickAvatar. The six text items all go to the single onClick, which receives the clicked view so
 * it can tell them apart. unbind must come after construction and may run only once.
 */
package com.pellador.ulink.view.fragment.other;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

import net.pellador.common.widget.CircleImageView;

public class LeftMenuFragment_ViewBinding<T extends LeftMenuFragment> implements Unbinder {
  static {
    fixHelper.fixfunc(new int[]{2699, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  protected T target;

  /**
   * This and the six view fields below are kept only so unbind can remove their click listeners.
   */
  private View ivAvatarView;

  private View tvDateView;

  private View tvMyFansView;

  private View tvFavoritePeopleView;

  private View tvChangeDataView;

  private View tvMoreSettingView;

  private View tvExitView;

  @UiThread
  public LeftMenuFragment_ViewBinding(T target, View source) {
    this.target = target;
    // The description string goes into the exception message: Butter Knife's findRequiredView
    // throws rather than return null when the id is absent from source.
    View view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'clickAvatar'");
    // The same view serves as both the field and the click target, cast here to CircleImageView.
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap reaches clickAvatar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{5981, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View view) {
        target.clickAvatar();
      }
    });
    // These two are bound only as fields, with no listener, so unbind just nulls them.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    // The local view is reused for each item. Every item forwards the clicked view to
    // target.onClick, which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_date, "method 'onClick'");
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{5946, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_fans, "method 'onClick'");
    tvMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{5921, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorite_people, "method 'onClick'");
    tvFavoritePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{5881, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_data, "method 'onClick'");
    tvChangeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{6071, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_setting, "method 'onClick'");
    tvMoreSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{6060, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{6063, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is read into a local first. A second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fragment's view fields so it holds no views from the released layout.
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mIvBg = null;

    // Each listener is removed before the field is cleared, because each anonymous listener holds
    // the target.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvMyFansView.setOnClickListener(null);
    tvMyFansView = null;
    tvFavoritePeopleView.setOnClickListener(null);
    tvFavoritePeopleView = null;
    tvChangeDataView.setOnClickListener(null);
    tvChangeDataView = null;
    tvMoreSettingView.setOnClickListener(null);
    tvMoreSettingView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;

    // Cleared last. From here on, the check above makes any further unbind fail.
    this.target = null;
  }
}
