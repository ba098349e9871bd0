// Stand-in for ViewPagerIndicator's Indicator (not on Maven Central): a row of tabs that follows a pager.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * Declares only the contract; IndicatorAdapter supplies the count and a view per position for the
 * tabs.
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setCurrentItem(int item, boolean anim);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener listener);

    abstract class IndicatorAdapter {

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }

    interface OnItemSelectedListener {

        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    interface OnTransitionListener {

        void onTransition(View view, int position, float selectPercent);
    }
}
