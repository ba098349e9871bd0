// Stand-in for ViewPagerIndicator's ScrollIndicatorView (not on Maven Central): scrollable tabs sharing the width, a slide bar under the current tab.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout tabs;
    private ScrollBar scrollBar;
    private OnTransitionListener transitionListener;
    private OnItemSelectedListener itemSelectedListener;
    private int selected;
    private int scrollPosition;
    private float scrollOffset;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.getView(i, null, tabs);
            tab.setOnClickListener(v -> {
                int pre = selected;
                setCurrentItem(position, true);
                if (itemSelectedListener != null) itemSelectedListener.onItemSelected(v, position, pre);
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentItem(Math.min(selected, Math.max(0, tabs.getChildCount() - 1)), false);
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        selected = item;
        onPageScrolled(item, 0, 0);
        View tab = tabs.getChildAt(item);
        if (tab == null) return;
        for (int i = 0; i < tabs.getChildCount(); i++) tabs.getChildAt(i).setSelected(i == item);
        int x = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
        if (anim) smoothScrollTo(x, 0);
        else scrollTo(x, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (transitionListener != null) {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                float percent = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
                transitionListener.onTransition(tabs.getChildAt(i), i, percent);
            }
        }
        invalidate();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
        onPageScrolled(scrollPosition, scrollOffset, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View from = tabs.getChildAt(scrollPosition);
        if (scrollBar == null || from == null) return;
        View to = scrollPosition + 1 < tabs.getChildCount() ? tabs.getChildAt(scrollPosition + 1) : from;
        float center = from.getLeft() + from.getWidth() / 2f
                + (to.getLeft() + to.getWidth() / 2f - from.getLeft() - from.getWidth() / 2f) * scrollOffset;
        int width = (int) (scrollBar.getWidth(from) + (scrollBar.getWidth(to) - scrollBar.getWidth(from)) * scrollOffset);
        int height = scrollBar.getHeight(getHeight());
        View slide = scrollBar.getSlideView();
        slide.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        slide.layout(0, 0, width, height);
        canvas.save();
        canvas.translate(center - width / 2f, getHeight() - height);
        slide.draw(canvas);
        canvas.restore();
    }
}
