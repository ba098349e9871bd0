/*
 * Click handler for a second ad line on SpeedFragment. It matches SpeedAdLineClickListener but
 * logs the tracking id "haiguizhuanshu2", passing the jump values captured when it was built.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.entity.AdLineData;

class SpeedAdLineSecondClickListener implements View.OnClickListener {
    final AdLineData adLine;
    final SpeedFragment fragment;

    final String isActive;
    final String jumpTitle;
    final String jumpUrl;

    SpeedAdLineSecondClickListener(SpeedFragment speedFragment, String isActive, String jumpTitle, String jumpUrl, AdLineData adLine) {
        this.fragment = speedFragment;
        this.isActive = isActive;
        this.jumpTitle = jumpTitle;
        this.jumpUrl = jumpUrl;
        this.adLine = adLine;
    }

    @Override
    public void onClick(View view) {
        // The button show flag, name and URL are read from adLine on each click, while the three
        // jump strings stay fixed from construction.
        Navigator.openAdLine(this.fragment.getActivity(), this.isActive, this.jumpTitle, this.jumpUrl, "haiguizhuanshu2", "ad_click", this.adLine.getBtnShow(), this.adLine.getBtnName(), this.adLine.getBtnUrl());
    }
}
