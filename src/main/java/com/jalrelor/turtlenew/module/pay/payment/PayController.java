/*
 * Drives a payment from the order request to the reported result. pay and retryPay ask the server
 * through OrderApi, with the tag "pay", for a new or an existing order, and the shared apiCallback
 * handles the reply. Alipay runs through startAlipay on a background thread, and its result
 * reaches the Handler. WeChat goes through requestWechatSign and sendWechatPay, and its result
 * arrives on the main thread as a PayEvent. Both paths end in the PayCallback with orderSn, and
 * release clears the callback and activity that those paths read.
 */
package com.jalrelor.turtlenew.module.pay.payment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.OkGo;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.request.OrderApi;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.entity.PayBean;
import com.jalrelor.turtlenew.entity.PayEvent;
import com.jalrelor.turtlenew.entity.PayOrderBean;
import com.jalrelor.turtlenew.entity.PayRecordBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayController extends PayBase {

    /**
     * 数据
     */
    public static final String ALIPAY_JUMP = "alipay_jump";
    public static final String WECHAT_APP = "wechat_app";
    public static final String GOOGLE_PAY = "google_pay";

    public static final String WECHAT_H5 = "wechat_h5";

    /**
     * PayTask uses this activity, and PayResultHandler uses it to load its toast strings.
     */
    FragmentActivity activity;

    String orderSn, payType;
    boolean checkingCoupon = true;

    PayCallback callback;

    /**
     * Holds the sn of the item being paid, taken from the PayBean or, on retry, from the record's
     * getPakSn.
     */
    String sn;

    /**
     * API
     */
    private IWXAPI wxApi;
    /**
     * One callback instance serves both the createOrder and the queryOrder replies, so a new order
     * and a retried order are handled the same way.
     */
    private ApiCallback apiCallback = new PayOrderCallback(this);

    private static final int MSG_PAY_RESULT = 0x01;
    /**
     * A Handler made with no Looper binds to the thread that builds this controller, so Alipay
     * results posted from the worker thread are handled back on that thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);


    public PayController(FragmentActivity activity, PayCallback callback) {
        // Registration lets wxPayResult receive posted PayEvents.
        EventBus.getDefault().register(this);
        this.activity = activity;
        this.callback = callback;


        wxApi = WXAPIFactory.createWXAPI(activity, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void pay(PayBean payBean, String type) {
        requestOrder(payBean, type);
    }

    private void requestOrder(PayBean payBean, String type) {

        checkingCoupon = true;


        checkingCoupon = false;

        // Stays an empty string when no coupon is attached, so createOrder always gets a non-null
        // coupon sn.
        String couponSn = "";
        if (ObjectUtils.isNotEmpty(payBean.getCouponBean())) {
            couponSn = payBean.getCouponBean().getSn();
        }

        payType = type;
        this.sn = payBean.getSn();

        // The "pay" tag is what release cancels through OkGo.
        OrderApi.createOrder(UserManager.getInstance().getToken(), payBean.getSn(), type,
                couponSn, apiCallback, "pay");
    }

    /**
     * Retries a stored order. payType and sn come from the record, and queryOrder fetches the
     * existing order instead of creating a new one.
     */
    public void retryPay(PayRecordBean recordBean) {
        payType = recordBean.getPayType();
        sn = recordBean.getPakSn();

        OrderApi.queryOrder(recordBean.getOrderSn(), apiCallback, "pay");
    }

    void sendWechatPay(PayOrderBean payOrderBean) {
        // A null order returns quietly, so neither PayCallback method fires.
        if (payOrderBean == null) return;
        PayReq payReq = new PayReq();
        payReq.appId = payOrderBean.getAppid();
        payReq.partnerId = payOrderBean.getPartnerid();
        payReq.prepayId = payOrderBean.getPrepayid();
        payReq.nonceStr = payOrderBean.getNoncestr();
        // The numeric timestamp becomes a String because PayReq keeps its fields as strings.
        payReq.timeStamp = String.valueOf(payOrderBean.getTimestamp());
        payReq.packageValue = payOrderBean.getPackageX();
        payReq.sign = payOrderBean.getSign();
        // sendReq only hands the request to WeChat. The outcome comes back later as a PayEvent in
        // wxPayResult.
        wxApi.sendReq(payReq);
    }

    void requestWechatSign(String sn) {
        // This request uses the tag "wechat_sign", so release's cancelTag("pay") does not cancel
        // it.
        OrderApi.getWechatSign(sn, new WechatSignCallback(this), "wechat_sign");
    }

    final void startAlipay(final String orderInfo) {
        // Each call starts a new thread running its own AlipayRunnable.
        Runnable payRunnable = new AlipayRunnable(this, orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    /**
     * Event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResult(PayEvent event) {
        // Only the type "0" counts as success. Any other type, including null, reports failure.
        if ("0".equals(event.getType())) {
            callback.onPaySuccess(orderSn);
        } else {
            callback.onPayFailed();
        }
    }

    /**
     * Release
     */
    @Override
    public void release() {
        OkGo.getInstance().cancelTag("pay");
        callback = null;
        activity = null;
    }
}
