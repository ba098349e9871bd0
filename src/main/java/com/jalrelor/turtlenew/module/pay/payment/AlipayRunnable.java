/*
 * Runs one Alipay payment off the main thread. PayTask.pay returns only when the payment flow
 * ends, and its result string is then posted to the controller's handler for parsing.
 */
package com.jalrelor.turtlenew.module.pay.payment;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayRunnable implements Runnable {
    final PayController controller;
    final String payInfo;

    AlipayRunnable(PayController controller, String payInfo) {
        this.controller = controller;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(controller.activity);
        String result = alipay.pay(payInfo, true);
        Message msg = new Message();
        // The value 1 matches the 0x01 case that PayResultHandler handles.
        msg.what = 1;
        msg.obj = result;
        controller.handler.sendMessage(msg);
    }
}
