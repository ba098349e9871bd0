/*
 * Listens to the guide pager; only page selection matters, and the scrolling callbacks are left
 * empty.
 */
package com.jalrelor.turtlenew.module.start;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shows the enter button on the last guide page only.
 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideFragment fragment;

    GuidePageChangeListener(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions start at 0, so 3 is the fourth page; changing the number of pages means
        // changing this number.
        fragment.mBtnGuideEnter.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
