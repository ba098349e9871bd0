/*
 * Wraps a single AppBean, fixed at construction and never replaced.
 */
package com.jalrelor.turtlenew.entity;

public class AppSectionBean {

    private AppBean appBean;

    public AppSectionBean(AppBean appBean) {
        this.appBean = appBean;
    }

    public AppBean getAppBean() {
        return appBean;
    }
}
