/*
 * Title, content, active flag and jump target decoded by getAdConfig and getAccountInfo; isActive
 * is a string, so it is compared as text, not tested as a boolean.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class ExpireBean extends BaseBean {

    private String title;
    private String content;
    private String isActive;
    private String jumpTitle;
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getJumpTitle() {
        return jumpTitle;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
