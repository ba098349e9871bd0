// Stand-in for the VPN SDK's entry point (a device-level tunnel, not available here): checks the node with a TCP connect and reports the states a tunnel would.
package com.proxy.turtle;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Only address, user id, token and package lists are read back; the other setters just store. Each
 * start or stop bumps session, and report drops any state posted for an older session, so a slow
 * connect result never follows a later stop. The address is split at its last colon into host and
 * port.
 */
public class TurVpn {

    private static final TurVpn INSTANCE = new TurVpn();
    private static final int CONNECT_TIMEOUT_MS = 3000;
    private static final TurError NO_ERROR = new TurError(0, "");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application application;
    private TurListener listener;
    private String dns;
    private String deviceType;
    private String deviceSn;
    private String version;
    private String oem;
    private String allowedPackages;
    private String disAllowedPackages;
    private String userIp;
    private TurConnectMode connectMode;
    private long userId;
    private String token;
    private String address;
    private volatile int session;

    public static TurVpn getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void setProxyListener(TurListener listener) {
        this.listener = listener;
    }

    public void setDNS(String dns) {
        this.dns = dns;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }

    public void setAllowedPackages(String packages) {
        allowedPackages = packages;
    }

    public void setDisAllowedPackages(String packages) {
        disAllowedPackages = packages;
    }

    public void setConnectMode(TurConnectMode mode) {
        connectMode = mode;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public void startProxy(final String address, long userId, String token) {
        this.address = address;
        this.userId = userId;
        this.token = token;
        final int current = ++session;
        report(current, 1, NO_ERROR);
        new Thread(() -> {
            int colon = address.lastIndexOf(':');
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address.substring(0, colon),
                        Integer.parseInt(address.substring(colon + 1))), CONNECT_TIMEOUT_MS);
                report(current, 2, NO_ERROR);
            } catch (Exception e) {
                report(current, 4, new TurError(1, "node unreachable: " + address + " (" + e.getMessage() + ")"));
            }
        }).start();
    }

    public void stopProxy() {
        int current = ++session;
        report(current, 3, NO_ERROR);
        report(current, 0, NO_ERROR);
    }

    public String getAddress() { return address; }

    public long getUserId() { return userId; }

    public String getToken() { return token; }

    public String getAllowedPackages() { return allowedPackages; }

    public String getDisAllowedPackages() { return disAllowedPackages; }

    private void report(final int forSession, final int state, final TurError error) {
        mainHandler.post(() -> {
            if (forSession == session && listener != null) listener.proxyState(state, error);
        });
    }
}
