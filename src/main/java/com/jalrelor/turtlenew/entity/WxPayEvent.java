/*
 * Immutable holder for one order id, set at construction.
 */
package com.jalrelor.turtlenew.entity;

public class WxPayEvent {

    private String orderId;

    public WxPayEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
