/*
 * Makes the package list single-choice by rewriting mDefault on every PayBean, then refreshes
 * BuyFragment's coupon text and price for the tapped one.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrelor.turtlenew.entity.PayBean;

/**
 * Single-choice click handler for the package list; the tapped package is selected and its coupon
 * dropped.
 */
class BuyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BuyFragment fragment;

    BuyItemClickListener(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clear first: tapping row 2 while row 0 is the default sets row 0 to "" and then row 2 to
        // "true", leaving exactly one selected.
        for (PayBean payBean : fragment.buyAdapter.getData()) {
            payBean.setmDefault("");
        }
        PayBean payBean = fragment.buyAdapter.getItem(position);
        payBean.setmDefault("true");
        // The bean's coupon and the fragment's couponSn are both cleared before the text and price
        // are refreshed from the bean.
        payBean.setCouponBean(null);
        fragment.couponSn = "";
        fragment.updateCouponText(payBean);
        fragment.updatePayPrice(payBean);
        // Whole-list refresh, since at least two rows may have changed state.
        adapter.notifyDataSetChanged();
    }
}
