/*
 * Lists the user's coupons from OrderApi and reports the choice either by EventBus or by opening
 * the purchase page. The pack_sn argument decides the mode: empty means browsing, anything else
 * means picking for that package. The fragment stays registered on EventBus from onCreate to
 * onDestroy, and in that time a "REFRESH_COUPONSWITCHFRAGMENT" string event reloads the list.
 */
package com.jalrelor.turtlenew.module.coupon.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.request.OrderApi;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.entity.CouponBean;
import com.jalrelor.turtlenew.module.coupon.adapter.CouponListAdapter;
import com.jalrelor.turtlenew.module.coupon.exchange.ExchangeCouponDialog;
import com.jalrelor.turtlenew.module.main.fragment.BuyFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's coupons. Opened for a package (packSn set) a usable coupon is picked for it, or
 * "不使用优惠券" clears it; otherwise "立即使用" opens the purchase page with that coupon.
 */
public class CouponListTitleFragment extends BaseTitleFragment {
    private CouponListAdapter adapter;
    private String packSn;

    /**
     * A null packSn or selectedSn is stored as null and read back as an empty string by the
     * getString defaults in initViews.
     */
    public static CouponListTitleFragment newInstance(String packSn, String type, String selectedSn) {
        Bundle args = new Bundle();
        args.putString("pack_sn", packSn);
        args.putString("selected_sn", selectedSn);
        CouponListTitleFragment fragment = new CouponListTitleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so neither call should move on its own.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setAccentTitle("优惠券");
        setRightText("兑换", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown as a child fragment, so the exchange dialog lives in this fragment's own
                // FragmentManager.
                ExchangeCouponDialog.newInstance("兑换优惠券").show(getChildFragmentManager(), "exchange");
            }
        });
        packSn = getArguments().getString("pack_sn", "");
        View noUse = view.findViewById(R.id.tv_no_use);
        // The no-coupon row is offered only when picking for a package.
        noUse.setVisibility(TextUtils.isEmpty(packSn) ? View.GONE : View.VISIBLE);
        noUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A freshly constructed, empty CouponBean is posted to stand for no coupon, then
                // this page is popped.
                EventBus.getDefault().post(new CouponBean());
                popFragment();
            }
        });
        RecyclerView list = view.findViewById(R.id.list_coupon);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponListAdapter(new ArrayList<CouponBean>());
        adapter.setSelectedSn(getArguments().getString("selected_sn", ""));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View v, int position) {
                CouponBean coupon = (CouponBean) a.getItem(position);
                // Browse mode opens the purchase page with the coupon's sn and the bean; pick mode
                // posts the bean to subscribers and closes.
                if (TextUtils.isEmpty(packSn)) {
                    showFragment(BuyFragment.newInstanceWithCoupon(coupon.getSn(), coupon));
                } else {
                    EventBus.getDefault().post(coupon);
                    popFragment();
                }
            }
        });
        list.setAdapter(adapter);
        loadCoupons();
    }

    private void loadCoupons() {
        // packSn is passed as it is, so browse mode requests with an empty string. Success
        // replaces the adapter's whole list; failures fall to ApiCallback's own handling.
        OrderApi.getCouponList(packSn, new ApiCallback<ApiResponse<ArrayList<CouponBean>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<CouponBean>> response) {
                adapter.setNewData(response.data);
            }
        }, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event) {
        if ("REFRESH_COUPONSWITCHFRAGMENT".equals(event)) {
            loadCoupons();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
