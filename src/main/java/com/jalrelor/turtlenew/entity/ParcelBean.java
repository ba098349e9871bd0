/*
 * Read-only name, money, code, condition and end-time strings plus a click flag; with no setter,
 * click stays false unless the data supplies it.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class ParcelBean extends BaseBean {

    private String name;
    private String money;
    private String code;
    private String condition;
    private String endTime;
    private boolean click;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getCode() {
        return code;
    }

    public String getCondition() {
        return condition;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isClick() {
        return click;
    }
}
