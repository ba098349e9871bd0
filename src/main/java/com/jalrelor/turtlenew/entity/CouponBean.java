/*
 * One coupon as listed by getCouponList and held by PayBean; money and endTime stay strings, and
 * status is an int that reads 0 when absent.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class CouponBean extends BaseBean {

    private String sn;
    private String packSn;
    private String money;
    private String bindPack;
    private String name;
    private String endTime;
    private int status;

    public String getSn() {
        return sn;
    }

    public String getPackSn() {
        return packSn;
    }

    public String getMoney() {
        return money;
    }

    public String getBindPack() {
        return bindPack;
    }

    public String getName() {
        return name;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }
}
