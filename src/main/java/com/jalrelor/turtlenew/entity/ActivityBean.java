/*
 * Read-only title, content and jumpUrl with no setters, so only reflection such as Gson in
 * getTraffic fills them.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class ActivityBean extends BaseBean {

    private String title;
    private String content;
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
