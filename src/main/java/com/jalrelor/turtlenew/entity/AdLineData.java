/*
 * Read-only image, text, jump and button strings with no constructor arguments or setters, so
 * values come only from reflective filling such as Gson, whose keys must match the field names
 * exactly.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class AdLineData extends BaseBean {

    private String img;
    private String textHead;
    private String text1;
    private String text2;
    private String jumpTitle;
    private String jumpUrl;
    /**
     * isActive and btnShow are strings, not booleans, so readers compare text rather than test a
     * flag.
     */
    private String isActive;
    private String btnShow;
    private String btnName;
    private String btnUrl;

    public String getImg() {
        return img;
    }

    public String getTextHead() {
        return textHead;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getJumpTitle() {
        return jumpTitle;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getBtnShow() {
        return btnShow;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getBtnUrl() {
        return btnUrl;
    }
}
