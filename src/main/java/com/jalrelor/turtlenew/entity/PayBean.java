/*
 * One package from the list getPackageList returns, with price and payPrice kept as strings.
 */
package com.jalrelor.turtlenew.entity;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.turtlenew.base.BaseBean;

public class PayBean extends BaseBean {

    private String sn;
    private String name;
    private String price;
    private String payPrice;
    private String activityCoupon;
    private String couponNum;
    /**
     * default is a Java keyword, so the JSON key is mapped onto mDefault, which a setter can
     * change after parsing.
     */
    @SerializedName("default")
    private String mDefault;
    /**
     * type and couponBean have setters, so a PayBean can carry a type and CouponBean beyond what
     * the reply held.
     */
    private String type;
    private CouponBean couponBean;

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getActivityCoupon() {
        return activityCoupon;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getmDefault() {
        return mDefault;
    }

    public void setmDefault(String mDefault) {
        this.mDefault = mDefault;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CouponBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(CouponBean couponBean) {
        this.couponBean = couponBean;
    }
}
