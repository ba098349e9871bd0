/*
 * Click handler for the third ad banner on SpeedFragment. Whatever position is tapped, it opens
 * the same HomeAd3 entry, using its active flag, jump title, jump URL and ad type from the
 * fragment's homeInitBean.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.navigation.Navigator;
import com.youth.banner.listener.OnBannerListener;

class SpeedAd3BannerListener implements OnBannerListener {
    final SpeedFragment fragment;

    SpeedAd3BannerListener(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void OnBannerClick(int position) {
        Navigator.openAd(this.fragment.getActivity(), this.fragment.homeInitBean.getHomeAd3().getIsActive(), this.fragment.homeInitBean.getHomeAd3().getJumpTitle(), this.fragment.homeInitBean.getHomeAd3().getJumpUrl(), this.fragment.homeInitBean.getHomeAd3().getAdType());
    }
}
