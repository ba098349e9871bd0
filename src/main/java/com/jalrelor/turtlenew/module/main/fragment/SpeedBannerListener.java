/*
 * Click handler for the HomeAd2 banner on SpeedFragment. It takes three parallel lists (active
 * flags, jump titles, jump URLs) that are indexed by banner position. A click logs an "ad_click"
 * event under a per-slot tracking id, then opens that slot's ad.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class SpeedBannerListener implements OnBannerListener {
    final List jumpTitles;
    final SpeedFragment fragment;
    final List jumpUrls;
    final List isActives;

    SpeedBannerListener(SpeedFragment speedFragment, List isActives, List jumpTitles, List jumpUrls) {
        this.fragment = speedFragment;
        this.isActives = isActives;
        this.jumpTitles = jumpTitles;
        this.jumpUrls = jumpUrls;
    }

    @Override
    public void OnBannerClick(int position) {
        // Tracking id of the clicked banner slot
        String eventId = "";
        // Only positions 0 to 2 are mapped, so position 1 logs haigui_ucenter_ad_2-2; any higher
        // position keeps the initial value.
        switch (position) {
            case 0:
                eventId = "haigui_ucenter_ad_2-1";
                break;
            case 1:
                eventId = "haigui_ucenter_ad_2-2";
                break;
            case 2:
                eventId = "haigui_ucenter_ad_2-3";
                break;
        }
        AppSettings.getInstance().logEvent(eventId, "ad_click");
        // All three lists are read at the same index, so each must hold at least position + 1
        // entries; the ad type always comes from HomeAd2, not from the slot.
        Navigator.openAd(this.fragment.getActivity(), (String) this.isActives.get(position), (String) this.jumpTitles.get(position), (String) this.jumpUrls.get(position), this.fragment.homeInitBean.getHomeAd2().getAdType());
    }
}
