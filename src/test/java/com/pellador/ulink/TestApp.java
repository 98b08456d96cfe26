package com.pellador.ulink;

import java.lang.reflect.Field;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * The application Robolectric creates for each test and for the start command instead of App (its
 * "Test" + name rule), before the test itself runs: it starts the server stand-in first, so the
 * app reads the setting that points it there (see Phone.server). The tests of one class share one
 * class loader, so App.onCreate runs once per test in what is one process to the app's static
 * state: Glide's view tag id, which may be set only once per process, is cleared before each run.
 * Robolectric ends each test with onTerminate, which a device never calls; here it does nothing, so
 * the app's process-wide listeners (GlobalEventListener) stay as on a phone.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        Phone.server();
        try {
            for (String name : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
                Field f = ViewTarget.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, name.equals("tagId") ? null : false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void onTerminate() {
    }
}
