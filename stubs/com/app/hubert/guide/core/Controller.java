// Stand-in for NewbieGuide 2.x's Controller (not on Maven Central): shows each page as an overlay with holes over its highlights, once per label (count kept in SharedPreferences "NewbieGuide").
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    /**
     * This stub fixes the count at one, while the library lets setShowCounts and alwaysShow change
     * it.
     */
    private static final int SHOW_COUNTS = 1;
    private static final int BACKGROUND_COLOR = 0xb2000000;

    private final Builder builder;
    private final SharedPreferences sp;
    private GuideLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.sp = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        int showed = sp.getInt(builder.label, 0);
        if (showed >= SHOW_COUNTS) return;
        sp.edit().putInt(builder.label, showed + 1).apply();
        showPage(0);
        if (builder.listener != null) builder.listener.onShowed(this);
    }

    public void showPage(int position) {
        if (current != null) ((ViewGroup) current.getParent()).removeView(current);
        current = null;
        index = position;
        if (position >= builder.pages.size()) {
            if (builder.listener != null) builder.listener.onRemoved(this);
            return;
        }
        current = new GuideLayout(builder.activity, builder.pages.get(position));
        ((ViewGroup) builder.activity.findViewById(android.R.id.content)).addView(current,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showNextPage() {
        showPage(index + 1);
    }

    @SuppressLint("ViewConstructor")
    private class GuideLayout extends FrameLayout {

        private final GuidePage page;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int[] location = new int[2];

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(BACKGROUND_COLOR);
            path.setFillType(Path.FillType.EVEN_ODD);
            View.OnClickListener next = v -> showNextPage();
            LayoutInflater.from(context).inflate(page.getLayoutResId(), this, true);
            for (int id : page.getClickToDismissIds()) {
                View view = findViewById(id);
                if (view != null) view.setOnClickListener(next);
            }
            if (page.isEverywhereCancelable()) setOnClickListener(next);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The even-odd fill shades again where two highlights overlap, while the library
            // clears every highlight area, so overlapping highlights stay clear there.
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            getLocationInWindow(location);
            int left = location[0], top = location[1];
            for (View view : page.getHighLights()) {
                view.getLocationInWindow(location);
                path.addRect(location[0] - left, location[1] - top, location[0] - left + view.getWidth(),
                        location[1] - top + view.getHeight(), Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }
    }
}
