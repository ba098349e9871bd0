/*
 * Receives the final outcome of a payment, either success with an order number or failure.
 */
package com.jalrelor.turtlenew.module.pay.payment;

public interface PayCallback {
    void onPaySuccess(String orderSn);

    void onPayFailed();
}
