package com.jalrelor.turtlenew.util;

/**
 * Whether the VPN tunnel is up, as the proxy listener last reported it.
 */
public class ConnectionChecker {

    private static boolean connected;

    public static boolean isConnected() {
        return connected;
    }

    public static void setConnected(boolean isConnected) {
        connected = isConnected;
    }
}
