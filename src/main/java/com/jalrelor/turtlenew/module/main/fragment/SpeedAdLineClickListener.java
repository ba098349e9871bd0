package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.entity.AdLineData;

class SpeedAdLineClickListener implements View.OnClickListener {
    final AdLineData adLine;
    final SpeedFragment fragment;

    final String isActive;
    final String jumpTitle;
    final String jumpUrl;

    SpeedAdLineClickListener(SpeedFragment speedFragment, String str, String str2, String str3, AdLineData adLineData) {
        this.fragment = speedFragment;
        this.isActive = str;
        this.jumpTitle = str2;
        this.jumpUrl = str3;
        this.adLine = adLineData;
    }

    @Override
    public void onClick(View view) {
        Navigator.openAdLine(this.fragment.getActivity(), this.isActive, this.jumpTitle, this.jumpUrl, "haiguizhuanshu1", "ad_click", this.adLine.getBtnShow(), this.adLine.getBtnName(), this.adLine.getBtnUrl());
    }
}
