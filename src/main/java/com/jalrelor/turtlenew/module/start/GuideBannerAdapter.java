/*
 * Fills each guide banner page: the banner's model for a position is a drawable resource id, which
 * is set straight on that page's ImageView.
 */
package com.jalrelor.turtlenew.module.start;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

class GuideBannerAdapter implements BGABanner.Adapter<ImageView, Integer> {
    final GuideFragment fragment;

    GuideBannerAdapter(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, Integer model, int position) {
        itemView.setImageResource(model);
    }
}
