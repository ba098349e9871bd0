// Stand-in for RCLayout's RCRelativeLayout (not on Maven Central): a RelativeLayout whose background and children are clipped to rounded corners.
package com.gcssloop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalrelor.turtlenew.R;

public class RCRelativeLayout extends RelativeLayout {

    private final float[] radii = new float[8];
    private final Path clipPath = new Path();

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the corner radii are read, so the library's stroke and circle options have no
        // effect here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        int all = a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);
        int[] corners = {R.styleable.RCAttrs_round_corner_top_left, R.styleable.RCAttrs_round_corner_top_right,
                R.styleable.RCAttrs_round_corner_bottom_right, R.styleable.RCAttrs_round_corner_bottom_left};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = a.getDimensionPixelSize(corners[i], all);
        }
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();
    }
}
