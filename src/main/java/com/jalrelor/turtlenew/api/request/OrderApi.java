/*
 * Static wrappers for package, order, coupon and WeChat signing endpoints, each flattening its
 * arguments into form pairs for ApiHelper.post and leaving delivery to the callback.
 */
package com.jalrelor.turtlenew.api.request;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.entity.CouponBean;
import com.jalrelor.turtlenew.entity.GiftPackageShowBean;
import com.jalrelor.turtlenew.entity.PayListBean;
import com.jalrelor.turtlenew.entity.PayOrderBean;
import com.jalrelor.turtlenew.entity.PayRecordBean;

import java.util.ArrayList;

import static com.jalrelor.turtlenew.http.api.ApiHelper.post;

public class OrderApi {

    public static void getPackageList(String type, ApiCallback<ApiResponse<PayListBean>> callback, Object tag) {
        post("/api/package/list", callback, tag, "type", type);
    }

    /**
     * A null couponSn, like any null argument, is left out of the form, so an order without a
     * coupon sends no coupon_sn field.
     */
    public static void createOrder(String token, String packSn, String payType, String couponSn, ApiCallback<ApiResponse<PayRecordBean>> callback, Object tag) {
        post("/api/order/create", callback, tag, "token", token, "pack_sn", packSn, "pay_type", payType, "coupon_sn", couponSn);
    }

    public static void queryOrder(String orderSn, ApiCallback<ApiResponse<PayRecordBean>> callback, Object tag) {
        post("/api/order/query", callback, tag, "order_sn", orderSn);
    }

    public static void getOrderList(ApiCallback<ApiResponse<ArrayList<PayRecordBean>>> callback, Object tag) {
        post("/api/order/list", callback, tag);
    }

    /**
     * Asks for the signed fields of a WeChat payment for order sn, decoded as a PayOrderBean.
     */
    public static void getWechatSign(String sn, ApiCallback<ApiResponse<PayOrderBean>> callback, Object tag) {
        post("/api/order/wechat_sign", callback, tag, "sn", sn);
    }

    public static void getCouponList(String packSn, ApiCallback<ApiResponse<ArrayList<CouponBean>>> callback, Object tag) {
        post("/api/coupon/list", callback, tag, "pack_sn", packSn);
    }

    /**
     * Void data: success shows only as a zero envelope code reaching onSuccess.
     */
    public static void exchangeCoupon(String code, ApiCallback<ApiResponse<Void>> callback, Object tag) {
        post("/api/coupon/exchange", callback, tag, "code", code);
    }

    /**
     * orderId travels under the order_sn key, the same key queryOrder uses.
     */
    public static void queryGiftPackage(String orderId, ApiCallback<ApiResponse<GiftPackageShowBean>> callback, Object tag) {
        post("/api/order/gift_package", callback, tag, "order_sn", orderId);
    }
}
