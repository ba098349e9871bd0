/*
 * Lists the user's orders and lets an unpaid one be paid again. initViews creates a PayController
 * whose callback hides the loading view and, on success, loads the records again. It then builds
 * an adapter that fills in each record and shows the pay button only for status 0, and starts the
 * first load. Tapping the pay button shows the loading view and hands that row's record to
 * retryPay.
 */
package com.jalrelor.turtlenew.module.pay.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.request.OrderApi;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.entity.PayRecordBean;
import com.jalrelor.turtlenew.module.pay.payment.PayCallback;
import com.jalrelor.turtlenew.module.pay.payment.PayController;

import java.util.ArrayList;

/**
 * The user's orders; an unpaid one (status 0) is paid again through PayController.retryPay.
 */
public class PayRecordFragment extends BaseTitleFragment {
    private BaseQuickAdapter<PayRecordBean, BaseViewHolder> adapter;
    private PayController payController;

    public static PayRecordFragment newInstance() {
        return new PayRecordFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_pay_record;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setAccentTitle("购买记录");
        // The controller exists before the list is filled, so every pay tap finds it. A successful
        // payment loads the records again, so the paid order's status is shown fresh.
        payController = new PayController(getActivity(), new PayCallback() {
            @Override
            public void onPaySuccess(String orderSn) {
                hideLoading();
                loadRecords();
            }

            @Override
            public void onPayFailed() {
                hideLoading();
            }
        });
        RecyclerView list = view.findViewById(R.id.list_record);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<PayRecordBean, BaseViewHolder>(R.layout.item_pay_record) {
            @Override
            protected void convert(BaseViewHolder helper, PayRecordBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_price, "¥" + item.getPrice());
                // createTime holds seconds as a string; it is parsed and multiplied by 1000 for
                // millis2String, so "1600000000" becomes 1600000000000 ms. A value that is not a
                // number throws NumberFormatException.
                helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.parseLong(item.getCreateTime()) * 1000));
                // Any status other than 0 is labelled as paid.
                helper.setText(R.id.tv_status, item.getStatus() == 0 ? "未支付" : "已支付");
                // A true value keeps the button visible, so only rows with status 0 show it; the
                // child click is registered on every row either way.
                helper.setGone(R.id.tv_pay, item.getStatus() == 0);
                helper.addOnClickListener(R.id.tv_pay);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View v, int position) {
                // Loading is shown before retryPay and is hidden only by the PayController
                // callback, on success or on failure.
                showLoading(true);
                // tv_pay is the only child registered as clickable, so this runs only when the pay
                // button is tapped.
                payController.retryPay(adapter.getItem(position));
            }
        });
        list.setAdapter(adapter);
        loadRecords();
    }

    private void loadRecords() {
        OrderApi.getOrderList(new ApiCallback<ApiResponse<ArrayList<PayRecordBean>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<PayRecordBean>> response) {
                // setNewData replaces the whole list on each load; this callback has no onError of
                // its own.
                adapter.setNewData(response.data);
            }
        }, this);
    }
}
