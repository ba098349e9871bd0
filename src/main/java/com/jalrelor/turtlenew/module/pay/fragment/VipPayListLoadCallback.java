/*
 * Handles the payment-list API response for VipPayListFragment. The loading indicator is hidden,
 * mPayList is replaced by the returned items, and the list, pay text and coupon row are shown.
 * mSelectedSn may then override which item is flagged "true". The first flagged item becomes
 * mPayBean with type "vip_type", has its coupon count shown, and is posted on the default
 * EventBus, followed by mPendingEvent if set. Errors only hide the loading indicator.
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

class VipPayListLoadCallback extends ApiCallback<ApiResponse<PayListBean>> {
    final VipPayListFragment fragment;

    VipPayListLoadCallback(final VipPayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<PayListBean> response) {
        // dismissLoading runs only when mShowLoading says an indicator was shown, and the flag is
        // reset so the indicator is not dismissed twice.
        if (fragment.mShowLoading) {
            fragment.dismissLoading();
            fragment.mShowLoading = false;
        }
        fragment.mPayList.clear();
        fragment.mPayList.addAll(response.data.getmPayList());

        fragment.mPayAdapter.notifyDataSetChanged();
        fragment.mIvPayText.setVisibility(View.VISIBLE);
        fragment.mRlCoupon.setVisibility(View.VISIBLE);

        //判断是否有选中的
        LogUtils.e("Sn:  " + fragment.mSelectedSn);
        // If mSelectedSn is not empty, only the item whose sn matches it keeps "true". Otherwise
        // the flags sent in the response are kept.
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
                fragment.mPayBean.setType("vip_type");
                // Example: couponNum "0" gives the grey none-available text, while "2" gives
                // "2张可用" in color_ff4f00.
                if (fragment.mPayBean.getCouponNum().equals("0")) {
                    fragment.mTvCouponNum.setTextColor(fragment.getResources().getColor(R.color.color_b3b3b3));
                    fragment.mTvCouponNum.setText("暂无可用");
                } else {
                    fragment.mTvCouponNum.setTextColor(fragment.getResources().getColor(R.color.color_ff4f00));
                    fragment.mTvCouponNum.setText(fragment.mPayBean.getCouponNum()+"张可用");
                }
                EventBus.getDefault().post(fragment.mPayBean);
                // mPendingEvent goes out after the bean, so its subscribers see the new selection
                // first.
                if (ObjectUtils.isNotEmpty(fragment.mPendingEvent)) {
                    EventBus.getDefault().post(fragment.mPendingEvent);
                }
                break;
            }
        }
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
