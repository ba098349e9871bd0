// Stand-in for the VPN SDK's state listener (not available here): 0 disconnected, 1 connecting, 2 connected, 3 disconnecting, 4 error.
package com.proxy.turtle;

public interface TurListener {

    void proxyState(int state, TurError error);
}
