package com.jalrelor.turtlenew.module.pay.fragment;

import com.jalrelor.turtlenew.api.request.OrderApi;

/**
 * VIP package list; same views as the regular list, items tagged "vip_type".
 */
public class VipPayListFragment extends PayListFragment {
    @Override
    void loadList() {
        mListPay.addOnItemTouchListener(new VipPayItemClickListener(this));
        OrderApi.getPackageList("vip", new VipPayListLoadCallback(this), this);
    }
}
