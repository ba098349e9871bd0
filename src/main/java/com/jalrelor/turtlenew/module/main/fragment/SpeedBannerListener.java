package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class SpeedBannerListener implements OnBannerListener {
    final List titles;
    final SpeedFragment fragment;
    final List types;
    final List urls;

    SpeedBannerListener(SpeedFragment speedFragment, List list, List list2, List list3) {
        this.fragment = speedFragment;
        this.urls = list;
        this.titles = list2;
        this.types = list3;
    }

    @Override
    public void OnBannerClick(int i) {
        // Tracking id of the clicked banner slot
        String str = "";
        switch (i) {
            case 0:
                str = "haigui_ucenter_ad_2-1";
                break;
            case 1:
                str = "haigui_ucenter_ad_2-2";
                break;
            case 2:
                str = "haigui_ucenter_ad_2-3";
                break;
        }
        AppSettings.getInstance().logEvent(str, "ad_click");
        Navigator.openAd(this.fragment.getActivity(), (String) this.urls.get(i), (String) this.titles.get(i), (String) this.types.get(i), this.fragment.homeInitBean.getHomeAd2().getAdType());
    }
}
