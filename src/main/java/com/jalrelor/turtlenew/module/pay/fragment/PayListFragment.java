/*
 * Shows the regular package list in a RecyclerView. initViews finds the views and attaches a
 * BuyAdapter backed by mPayList, then shows the loading view and calls loadList. loadList adds
 * PayItemClickListener and requests the "com" packages with PayListLoadCallback; both of these are
 * handed this fragment. dismissLoading wraps hideLoading for callers in the package.
 */
package com.jalrelor.turtlenew.module.pay.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.api.request.OrderApi;
import com.jalrelor.turtlenew.base.BaseLoadingFragment;
import com.jalrelor.turtlenew.entity.PayBean;
import com.jalrelor.turtlenew.module.main.adapter.BuyAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Regular package list; the chosen package is posted on EventBus.
 */
public class PayListFragment extends BaseLoadingFragment {
    List<PayBean> mPayList = new ArrayList<>();
    PayBean mPayBean;
    TextView mTvCouponNum;
    BuyAdapter mPayAdapter;
    String mCouponId = "";
    boolean mShowLoading;
    String mSelectedSn = "";
    Object mPendingEvent;
    View mRlCoupon;
    View mIvPayText;
    RecyclerView mListPay;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_list;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mTvCouponNum = view.findViewById(R.id.tv_coupon_num);
        mRlCoupon = view.findViewById(R.id.rl_coupon);
        mIvPayText = view.findViewById(R.id.iv_pay_text);
        mListPay = view.findViewById(R.id.list_buy);
        mListPay.setLayoutManager(new LinearLayoutManager(getContext()));
        mPayAdapter = new BuyAdapter();
        // The adapter is given mPayList itself, so the list has to exist before this line runs.
        mPayAdapter.setNewData(mPayList);
        mListPay.setAdapter(mPayAdapter);
        mShowLoading = true;
        showLoading(false);
        loadList();
    }

    void loadList() {
        // Each call adds one more touch listener, so loadList should run only once per view;
        // VipPayListFragment overrides it to add its own listener.
        mListPay.addOnItemTouchListener(new PayItemClickListener(this));
        // The type string "com" picks the regular list; the VIP subclass passes "vip" here
        // instead.
        OrderApi.getPackageList("com", new PayListLoadCallback(this), this);
    }

    void dismissLoading() {
        hideLoading();
    }
}
