/*
 * Binds the top bar of a ChatFragment from its layout and clears it again on unbind. The
 * constructor assigns the field, and unbind may run only once.
 */
package com.pellador.ulink.view.fragment.chat;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

import net.pellador.common.widget.MainTopbar;

public class ChatFragment_ViewBinding<T extends ChatFragment> implements Unbinder {
  protected T target;

  // Binds the native method bodies of this class
  static {
    fixHelper.fixfunc(new int[]{4392, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public ChatFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming mTopbar, if chat_topbar is missing or is not a MainTopbar.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.chat_topbar, "field 'mTopbar'", MainTopbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopbar = null;

    this.target = null;
  }
}
