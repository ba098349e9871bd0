/*
 * vipDuration and clientIp decoded by getProxyInfo; the duration is a long that reads 0 when
 * absent.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class VipTimeBean extends BaseBean {

    private long vipDuration;
    private String clientIp;

    public long getVipDuration() {
        return vipDuration;
    }

    public String getClientIp() {
        return clientIp;
    }
}
