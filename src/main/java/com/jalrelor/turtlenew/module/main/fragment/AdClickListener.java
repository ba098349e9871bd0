package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.jalrelor.turtlenew.entity.AdLineData;
import com.jalrelor.turtlenew.navigation.Navigator;

/**
 * Opens the ad described by adData when clicked. Each click reads every value from adData and from
 * the fragment's current activity at that moment.
 */
class AdClickListener implements View.OnClickListener {

    final BuyFragment fragment;
    final AdLineData adData;
    final String sourceTag;

    AdClickListener(BuyFragment fragment, AdLineData adData, String sourceTag) {
        this.fragment = fragment;
        this.adData = adData;
        this.sourceTag = sourceTag;
    }

    @Override
    public void onClick(View v) {
        // getActivity() is null if the fragment is detached when the click arrives. The event id
        // passed on is the fixed prefix followed by sourceTag.
        Navigator.handleAdJump(fragment.getActivity(), adData.getIsActive(),
                adData.getJumpTitle(), adData.getJumpUrl(), "haiguizhuanshu" + sourceTag,
                "ad_click", adData.getBtnShow(), adData.getBtnName(), adData.getBtnUrl());
    }
}
