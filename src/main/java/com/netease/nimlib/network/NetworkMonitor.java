/*
 * Tracks whether the device has a usable network and what type it is, and tells a listener when
 * that changes. register() seeds connected and typeName from the active network, then subscribes
 * to connectivity-change broadcasts. unregister() removes that subscription, so the two calls must
 * be paired. The static access$ helpers read and write the private state and trigger notifications
 * for the receiver.
 */
package com.netease.nimlib.network;

import a.does.not.Exists2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.util.NetworkUtil;

/**
 * IM SDK 应用层网络检测模块
 */
public final class NetworkMonitor {

    /**
     * True when register() found an active network that reported itself available, and updated
     * later through access$4100.
     */
    private boolean connected;
    /**
     * Type name of the active network, or null when register() found no usable network.
     */
    private String typeName;
    /**
     * Created once per monitor, so register() and unregister() always pass the same receiver
     * instance to the Context.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            fixHelper.fixfunc(new int[]{1401, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public final native void onReceive(Context context, Intent intent);
    };

    Context context;
    NetworkListener listener;

    NetworkMonitor(Context context, NetworkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // accessors used by the native receiver
    static String access$3800(NetworkMonitor monitor, String typeName) {
        // Stores the name and returns it, so a caller can assign and use the value in one
        // expression.
        monitor.typeName = typeName;
        return typeName;
    }

    /**
     * The listener is optional. The log line uses whatever connected holds at call time, so an
     * update made before the call decides whether typeName is logged.
     */
    private void notifyNetworkChanged(int networkType) {
        if (listener != null) {
            listener.onNetworkChanged(networkType);
        }
        if (connected) {
            NimLog.log("network type changed to: " + typeName);
        }
    }

    static void access$3900(NetworkMonitor monitor, int networkType) {
        monitor.notifyNetworkChanged(networkType);
    }

    static boolean access$4000(NetworkMonitor monitor) {
        return monitor.connected;
    }

    static boolean access$4100(NetworkMonitor monitor, boolean connected) {
        // Returns the new value so assignment and use can happen in one expression, the same
        // pattern as access$3800.
        monitor.connected = connected;
        return connected;
    }

    static String access$4200(NetworkMonitor monitor) {
        return monitor.typeName;
    }

    static void access$4300(NetworkMonitor monitor, boolean available) {
        if (available) {
            monitor.notifyNetworkChanged(NetworkEvent.Type.AVAILABLE);
        } else {
            monitor.notifyNetworkChanged(NetworkEvent.Type.UNAVAILABLE);
        }
    }

    public final boolean isConnected() {
        // A cached false falls back to a fresh NetworkUtil check, so a stale false cannot hide a
        // connection. A cached true is returned without rechecking.
        return connected || NetworkUtil.isConnected(context);
    }

    public final void register() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so connected becomes false and
        // typeName null instead of dereferencing null.
        connected = info != null && info.isAvailable();
        typeName = connected ? info.getTypeName() : null;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    public final void unregister() {
        // Android's Context throws if this receiver was never registered, so call this only after
        // register().
        context.unregisterReceiver(receiver);
    }

    public interface NetworkListener {
        /**
         * network connection status changed
         */
        void onNetworkChanged(int networkType);
    }
}
