// Stand-in for ViewPagerIndicator's TextWidthColorBar (not on Maven Central): a coloured bar as wide as the tab's text.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class TextWidthColorBar implements ScrollBar {

    private final View slideView;
    private final int height;

    public TextWidthColorBar(Context context, Indicator indicator, int color, int height) {
        this.height = height;
        slideView = new View(context);
        slideView.setBackgroundColor(color);
    }

    @Override
    public View getSlideView() {
        return slideView;
    }

    @Override
    public int getHeight(int tabHeight) {
        return height;
    }

    @Override
    public int getWidth(View tab) {
        if (!(tab instanceof TextView)) return tab.getWidth();
        TextView textView = (TextView) tab;
        return (int) textView.getPaint().measureText(textView.getText().toString());
    }
}
