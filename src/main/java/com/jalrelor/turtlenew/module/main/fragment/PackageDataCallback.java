/*
 * Handles the package-list response: hides loading, decides the selected package, hands the list
 * to buyAdapter and refreshes the coupon text and pay price for the selection.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.entity.PayBean;
import com.jalrelor.turtlenew.entity.PayListBean;

/**
 * Fills BuyFragment's package list and selects the default package, or the one the given coupon
 * belongs to.
 */
class PackageDataCallback extends ApiCallback<ApiResponse<PayListBean>> {
    final BuyFragment fragment;

    PackageDataCallback(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<PayListBean> response) {
        fragment.hideLoading();
        PayBean selected = null;
        for (PayBean payBean : response.data.getmPayList()) {
            // With a coupon, server defaults are overridden: only a package whose sn equals the
            // coupon's packSn gets "true", and every other one gets "".
            if (fragment.selectedCoupon != null) {
                payBean.setmDefault(payBean.getSn().equals(fragment.selectedCoupon.getPackSn()) ? "true" : "");
            }
            // The first "true" wins if several are set.
            if (selected == null && "true".equals(payBean.getmDefault())) {
                selected = payBean;
            }
        }
        // Set before the early return, so the list still shows when nothing is selected.
        fragment.buyAdapter.setNewData(response.data.getmPayList());
        if (selected == null) {
            return;
        }
        if (fragment.selectedCoupon != null) {
            selected.setCouponBean(fragment.selectedCoupon);
            // The discount text is built from the coupon's money; for example, 5 gives "-¥5".
            fragment.mTvCouponNum.setText("-¥" + fragment.selectedCoupon.getMoney());
        } else {
            fragment.updateCouponText(selected);
        }
        fragment.updatePayPrice(selected);
    }

    @Override
    public void onError(ApiError apiError) {
        super.onError(apiError);
        fragment.hideLoading();
    }
}
