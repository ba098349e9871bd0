/*
 * Holds the client API and pay URLs that getInitData decodes.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class InitBean extends BaseBean {

    private String clientApiUrl;
    private String payUrl;

    public String getClientApiUrl() {
        return clientApiUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
