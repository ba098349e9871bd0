/*
 * Receives the payment-list API response for PayListFragment. It hides the loading indicator,
 * replaces mPayList with the returned items and lets mSelectedSn override which item is flagged
 * "true". The first flagged item then becomes the fragment's mPayBean: its coupon count is shown
 * and it is posted on the default EventBus, followed by mPendingEvent when one is set. onError
 * only hides the loading indicator and leaves the list as it was.
 */
package com.jalrelor.turtlenew.module.pay.fragment;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.entity.PayBean;
import com.jalrelor.turtlenew.entity.PayListBean;

import org.greenrobot.eventbus.EventBus;

class PayListLoadCallback extends ApiCallback<ApiResponse<PayListBean>> {
    final PayListFragment fragment;

    PayListLoadCallback(final PayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<PayListBean> response) {
        // mShowLoading guards dismissLoading so the indicator is dismissed only when one was
        // shown, and resetting it stops a later response from dismissing again.
        if (fragment.mShowLoading) {
            fragment.dismissLoading();
            fragment.mShowLoading = false;
        }
        fragment.mPayList.clear();
        fragment.mPayList.addAll(response.data.getmPayList());

        //判断是否有选中的
        LogUtils.e("Sn:  " + fragment.mSelectedSn);
        // When mSelectedSn is not empty, only the item with that sn keeps "true". If it fails, the
        // flags from the response stand.
        if (ObjectUtils.isNotEmpty(fragment.mSelectedSn)) {
            for (int i = 0; i < fragment.mPayList.size(); i++) {
                if (fragment.mPayList.get(i).getSn().equals(fragment.mSelectedSn)) {
                    fragment.mPayList.get(i).setmDefault("true");
                } else {
                    fragment.mPayList.get(i).setmDefault("");
                }
            }
        }
        //判断是否有选中的结束

        for (PayBean payBean : fragment.mPayList) {
            if ("true".equals(payBean.getmDefault())) {
                fragment.mPayBean = payBean;
                fragment.mPayBean.setType("OLD_type");
                if (fragment.mPayBean.getCouponNum().equals("0")) {
                    fragment.mTvCouponNum.setTextColor(fragment.getResources().getColor(R.color.color_b3b3b3));
                    fragment.mTvCouponNum.setText("暂无可用");
                } else {
                    fragment.mTvCouponNum.setTextColor(fragment.getResources().getColor(R.color.color_ff4f00));
                    fragment.mTvCouponNum.setText(fragment.mPayBean.getCouponNum()+"张可用");
                }
                EventBus.getDefault().post(fragment.mPayBean);
                // mPendingEvent is posted after the bean, so its subscribers already have the new
                // selection when it arrives.
                if (ObjectUtils.isNotEmpty(fragment.mPendingEvent)) {
                    EventBus.getDefault().post(fragment.mPendingEvent);
                }
                break;
            }
        }

        fragment.mPayAdapter.notifyDataSetChanged();
        fragment.mRlCoupon.setVisibility(View.VISIBLE);
        fragment.mIvPayText.setVisibility(View.VISIBLE);
    }


    @Override
    public void onError(ApiError apiError) {
        super.onError(apiError);

        if (fragment.mShowLoading) {
            fragment.dismissLoading();
            fragment.mShowLoading = false;
        }
    }
}
