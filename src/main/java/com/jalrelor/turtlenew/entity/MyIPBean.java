/*
 * Holds the ip decoded from the data field of reportMyIp.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class MyIPBean extends BaseBean {

    private String ip;

    public String getIp() {
        return ip;
    }
}
