/*
 * Group of lines with title, subtitle and a string VIP flag; the JSON key lines fills lineBeans.
 */
package com.jalrelor.turtlenew.entity;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.turtlenew.base.BaseBean;
import java.util.List;

public class NewLineBean extends BaseBean {

    private String title;
    private String subTitle;
    /**
     * Read from the reply as is, not derived from the size of lineBeans.
     */
    private int lineCounts;
    private String isVip;
    @SerializedName("lines")
    private List<LineBean> lineBeans;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getLineCounts() {
        return lineCounts;
    }

    public String getIsVip() {
        return isVip;
    }

    public List<LineBean> getLineBeans() {
        return lineBeans;
    }
}
