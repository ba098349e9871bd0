/*
 * Holds the single title that getMembership decodes.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class MemberShipBean extends BaseBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
