/*
 * Read-only holder of name, url and shareUrl; nothing here sets the private fields, so each getter
 * returns null unless they are filled reflectively.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class ShareInfoBean extends BaseBean {

    private String name;
    private String url;
    private String shareUrl;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
