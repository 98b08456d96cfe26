/*
 * Wires the four settings entries to SettingActivity.onClick, each through its own debouncing
 * listener that passes the tapped view on so onClick can switch on its id. Each view is required,
 * so a layout missing one fails at bind time. The views are kept in fields only so unbind can
 * detach their listeners after the base unbind. No target fields are set, because SettingActivity
 * has no bound view fields.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> extends ToolbarActivity_ViewBinding<T> {
	/**
	 * One saved view per click target; unbind sets each listener to null and then drops the view.
	 */
	private View tvBlackListView;
	private View tvFeedbackView;
	private View tvClearCacheView;
	private View tvAboutView;
	
  static {
    fixHelper.fixfunc(new int[]{7620, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    super(target, source);
    // The lookup description names only the method because no field is bound for these views.
    View view = Utils.findRequiredView(source, R.id.tv_black_list, "method 'onClick'");
    tvBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{5536, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, and its id selects the branch in onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{5541, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onClick'");
    tvClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{5474, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{5450, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // There is no local copy of target here, since no target fields need clearing after the base
    // unbind.
    super.unbind();

    tvBlackListView.setOnClickListener(null);
    tvBlackListView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvClearCacheView.setOnClickListener(null);
    tvClearCacheView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
  }
}
