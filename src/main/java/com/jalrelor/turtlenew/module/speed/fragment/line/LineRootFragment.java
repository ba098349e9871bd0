/*
 * Hosts two tabs of line lists, one for each line code ("video_line" and "game_line"), in a
 * ViewPager linked to a TabLayout. The tabs sit under an accent title whose right icon opens the
 * line file page.
 */
package com.jalrelor.turtlenew.module.speed.fragment.line;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.util.TabPagerAdapter;

import java.util.Arrays;

public class LineRootFragment extends BaseTitleFragment {

    @BindView(R.id.tab_bar)
    TabLayout mTabBar;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Titles are matched to tabFragments by index, so both arrays must keep the same length and
     * order.
     */
    private String[] tabTitles = new String[]{"影音专线", "游戏专线"};

    /**
     * Both child fragments are created when this fragment is constructed, then passed as a list to
     * TabPagerAdapter together with the child fragment manager.
     */
    private Fragment[] tabFragments = new Fragment[]{
            LineList2Fragment.newInstance("video_line"),
            LineList2Fragment.newInstance("game_line")
    };

    public static LineRootFragment newInstance() {
        Bundle args = new Bundle();
        LineRootFragment fragment = new LineRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_line_root;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setAccentTitle("线路选择")
                .setRightIcon(R.drawable.icon_select_line_file, new LineRootClickListener(this));
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), Arrays.asList(tabFragments), Arrays.asList(tabTitles));
        mViewpager.setAdapter(pagerAdapter);
        mTabBar.setupWithViewPager(mViewpager);
    }
}
