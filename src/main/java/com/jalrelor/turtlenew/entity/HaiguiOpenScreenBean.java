/*
 * Read-only close flag, image URL and jump URL nested in HomeInitBean; isClose is a string here,
 * unlike the boolean in HomeAdBean.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class HaiguiOpenScreenBean extends BaseBean {

    private String isClose;
    private String imgUrl;
    private String jumpUrl;

    public String getIsClose() {
        return isClose;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
