/*
 * Click handler that shares to WeChat through Navigator. It reads the HomeExclusive share title
 * and URL from the fragment's homeInitBean on each click.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.jalrelor.turtlenew.navigation.Navigator;

class SpeedWxShareClickListener implements View.OnClickListener {
    final SpeedFragment fragment;

    SpeedWxShareClickListener(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onClick(View view) {
        Navigator.shareToWechat(this.fragment.getActivity(), this.fragment.homeInitBean.getHomeExclusive().getWxShare().getTitle_share(), this.fragment.homeInitBean.getHomeExclusive().getWxShare().getUrl_share());
    }
}
