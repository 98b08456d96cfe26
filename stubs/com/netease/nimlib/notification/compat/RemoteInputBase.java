package com.netease.nimlib.notification.compat;

import android.os.Bundle;

/**
 * Stand-in for the IM SDK's reply input of a notification action: a key, a label, the choices,
 * whether free text is allowed, and extras.
 */
public class RemoteInputBase {
    public abstract static class Input {
        public abstract String a();

        public abstract CharSequence b();

        public abstract CharSequence[] c();

        public abstract boolean d();

        public abstract Bundle e();

        public interface Factory {
        }
    }
}
