/*
 * Singleton exposed to WebView JavaScript that opens a user's zone screen from a weakly held
 * Context.
 */
package com.pellador.ulink.event;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.pellador.ulink.view.Router;

import java.lang.ref.WeakReference;

public class JavascriptBridge {
  private static final JavascriptBridge sInstance = new JavascriptBridge();
  public WeakReference<Context> mContext;

  public static JavascriptBridge getInstance() {
    return sInstance;
  }

  public void init(Context context) {
    mContext = new WeakReference<>(context);
  }

  private JavascriptBridge() {

  }

  @JavascriptInterface
  public void startUserZone(String userID) {
    // init must run before this is called, since mContext starts null; once the Context has been
    // collected the call does nothing.
    if (mContext.get() != null) {
      Router.startOtherZone(mContext.get(), userID);
    }
  }
}
