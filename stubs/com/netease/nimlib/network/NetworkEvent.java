package com.netease.nimlib.network;

/**
 * Stand-in for the IM SDK's network event, with the types NetworkMonitor reports.
 */
public class NetworkEvent {
    public interface Type {
        int AVAILABLE = 1;
        int UNAVAILABLE = 2;
    }
}
