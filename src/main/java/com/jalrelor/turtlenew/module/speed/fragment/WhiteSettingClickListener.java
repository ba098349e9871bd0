/*
 * Click handler that opens the white-list settings page from the WhiteModeFragment's activity,
 * passing an empty string as the page argument.
 */
package com.jalrelor.turtlenew.module.speed.fragment;

import android.view.View;

import com.jalrelor.turtlenew.navigation.Navigator;

class WhiteSettingClickListener implements View.OnClickListener {

    final WhiteModeFragment fragment;

    WhiteSettingClickListener(WhiteModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Navigator.openWhiteSettingPage(fragment.getActivity(), "");
    }
}
