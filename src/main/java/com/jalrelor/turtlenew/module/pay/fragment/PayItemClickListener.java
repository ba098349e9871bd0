/*
 * Handles a tap on a payment option row: the tapped PayBean becomes the only one flagged "true"
 * and the fragment's mPayBean, its coupon count is shown in mTvCouponNum, and it is posted on the
 * default EventBus before the list is redrawn.
 */
package com.jalrelor.turtlenew.module.pay.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.PayBean;

import org.greenrobot.eventbus.EventBus;

class PayItemClickListener extends OnItemClickListener {
    final PayListFragment fragment;

    PayItemClickListener(final PayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

        for (PayBean payBean : fragment.mPayList) {
            payBean.setmDefault("");
        }
        fragment.mPayList.get(position).setmDefault("true");
        fragment.mPayBean = fragment.mPayList.get(position);
        fragment.mPayBean.setType("OLD_type");
        // A count of "3" shows "3张可用" in color_ff4f00, while "0" shows the grey none-available
        // text.
        if (fragment.mPayBean.getCouponNum().equals("0")) {
            fragment.mTvCouponNum.setTextColor(fragment.getResources().getColor(R.color.color_b3b3b3));
            fragment.mTvCouponNum.setText("暂无可用");
        } else {
            fragment.mTvCouponNum.setTextColor(fragment.getResources().getColor(R.color.color_ff4f00));
            fragment.mTvCouponNum.setText(fragment.mPayBean.getCouponNum()+"张可用");
        }
        // Any coupon attached earlier is dropped before posting, and mCouponId is emptied below,
        // so a newly chosen option starts with no coupon.
        fragment.mPayBean.setCouponBean(null);
        EventBus.getDefault().post(fragment.mPayBean);
        fragment.mPayAdapter.notifyDataSetChanged();
        fragment.mCouponId="";//未选中状态
    }
}
