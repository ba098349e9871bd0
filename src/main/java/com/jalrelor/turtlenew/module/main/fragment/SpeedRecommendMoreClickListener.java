/*
 * Click handler for the recommend section's "more" link. It opens the link as a web page titled
 * with the section's more-title, but only when the link is not exactly "#"; otherwise the click
 * does nothing.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.jalrelor.turtlenew.navigation.Navigator;

class SpeedRecommendMoreClickListener implements View.OnClickListener {
    final SpeedFragment fragment;

    SpeedRecommendMoreClickListener(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onClick(View view) {
        if (!"#".equals(this.fragment.homeInitBean.getHomeRecommend().getMoreLink())) {
            Navigator.openWeb(this.fragment.getActivity(), this.fragment.homeInitBean.getHomeRecommend().getMoreTitle(), this.fragment.homeInitBean.getHomeRecommend().getMoreLink());
        }
    }
}
