/*
 * Wraps the JSON list array as mPayList, which is null when the reply has no list key.
 */
package com.jalrelor.turtlenew.entity;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.turtlenew.base.BaseBean;
import java.util.List;

public class PayListBean extends BaseBean {

    @SerializedName("list")
    private List<PayBean> mPayList;

    public List<PayBean> getmPayList() {
        return mPayList;
    }
}
