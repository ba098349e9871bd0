/*
 * Handles a tap on a row of VipPayListFragment's payment list the same way as the regular list,
 * except that the chosen bean's type becomes "vip_type". Every row's flag is cleared, the tapped
 * row becomes "true" and mPayBean, its coupon count is shown, and it is posted on the default
 * EventBus.
 */
package com.jalrelor.turtlenew.module.pay.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.PayBean;

import org.greenrobot.eventbus.EventBus;

class VipPayItemClickListener extends OnItemClickListener {
    final VipPayListFragment fragment;

    VipPayItemClickListener(final VipPayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

        for (PayBean payBean : fragment.mPayList) {
            payBean.setmDefault("");
        }
        fragment.mPayList.get(position).setmDefault("true");
        fragment.mPayBean = fragment.mPayList.get(position);
        fragment.mPayBean.setType("vip_type");
        if (fragment.mPayBean.getCouponNum().equals("0")) {
            fragment.mTvCouponNum.setTextColor(fragment.getResources().getColor(R.color.color_b3b3b3));
            fragment.mTvCouponNum.setText("暂无可用");
        } else {
            fragment.mTvCouponNum.setTextColor(fragment.getResources().getColor(R.color.color_ff4f00));
            fragment.mTvCouponNum.setText(fragment.mPayBean.getCouponNum()+"张可用");
        }
        // The previous coupon is cleared here and mCouponId is emptied below, so a newly chosen
        // option starts with no coupon selected.
        fragment.mPayBean.setCouponBean(null);
        EventBus.getDefault().post(fragment.mPayBean);
        fragment.mPayAdapter.notifyDataSetChanged();
        fragment.mCouponId="";//未选中状态
    }
}
