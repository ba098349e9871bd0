// Stand-in for ViewPagerIndicator's ScrollBar (not on Maven Central): the view drawn under the current tab and its size.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    View getSlideView();

    int getHeight(int tabHeight);

    int getWidth(View tab);
}
