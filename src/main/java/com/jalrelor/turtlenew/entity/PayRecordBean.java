/*
 * One order record from the order create, query and list calls; price and createTime are strings,
 * and status is an int that reads 0 when absent.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class PayRecordBean extends BaseBean {

    private String orderSn;
    /**
     * Spelled pakSn, so under default Gson naming the reply key must be pakSn exactly.
     */
    private String pakSn;
    private String payType;
    private String name;
    private String price;
    private String createTime;
    private String payInfo;
    private int status;

    public String getOrderSn() {
        return orderSn;
    }

    public String getPakSn() {
        return pakSn;
    }

    public String getPayType() {
        return payType;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public int getStatus() {
        return status;
    }
}
