// Stand-in for the VPN SDK's connect modes (not available here).
package com.proxy.turtle;

public enum TurConnectMode {
    VPN_NORMAL_MODE
}
