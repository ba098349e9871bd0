/*
 * Turns Alipay results posted by AlipayRunnable into user feedback on the Handler's thread. It
 * parses the result string, shows a toast chosen by resultStatus, and reports to the controller's
 * PayCallback. Only 9000 counts as success. Every other status, listed or not, ends in
 * onPayFailed, and the statuses differ only in the message shown.
 */
package com.jalrelor.turtlenew.module.pay.payment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.util.ToastUtil;

class PayResultHandler extends Handler {
    final PayController controller;

    PayResultHandler(PayController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 0x01 is handled, and any other message is ignored.
        switch (msg.what) {
            case 0x01:
                // msg.obj holds the raw string from PayTask.pay, and resultStatus is read from it
                // once parse has run.
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.parse();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Success is reported before the toast and uses controller.orderSn as it
                    // stands at this moment.
                    controller.callback.onPaySuccess(controller.orderSn);
                    ToastUtil.showSuccess(controller.activity.getResources().getString(R.string.pay_success));
                } else if (TextUtils.equals(resultStatus, "8000")) {

                    // 8000 shows the pay_in message yet still reports failure to the callback.
                    ToastUtil.showError(controller.activity.getResources().getString(R.string.pay_in));

                    controller.callback.onPayFailed();

                } else if (TextUtils.equals(resultStatus, "4000")) {

                    ToastUtil.showError(controller.activity.getResources().getString(R.string.pay_fial));

                    controller.callback.onPayFailed();

                } else if (TextUtils.equals(resultStatus, "6001")) {

                    ToastUtil.showError(controller.activity.getResources().getString(R.string.pay_cancel_fial));

                    controller.callback.onPayFailed();

                } else if (TextUtils.equals(resultStatus, "6002")) {
                    ToastUtil.showError(controller.activity.getResources().getString(R.string.pay_network_fial));

                    controller.callback.onPayFailed();

                } else if (TextUtils.equals(resultStatus, "6004")) {
                    ToastUtil.showError(controller.activity.getResources().getString(R.string.pay_handle_fial));

                    controller.callback.onPayFailed();

                } else {
                    // 其他值判断为支付失败
                    ToastUtil.showError(controller.activity.getResources().getString(R.string.pay_other_fial));

                    controller.callback.onPayFailed();
                }
                break;
        }
    }
}
