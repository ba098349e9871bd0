/*
 * Read-only title and content that queryGiftPackage decodes for an order.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class GiftPackageShowBean extends BaseBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
