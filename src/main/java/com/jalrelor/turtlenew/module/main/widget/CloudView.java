/*
 * Draws a filled circle that fits the view, with a centred label; both the colour and the text are
 * picked by the current state index. setState stores the index, sets the accessibility description
 * to the label and asks for a redraw.
 */
package com.jalrelor.turtlenew.module.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The connect button: a circle whose colour and label show the VPN state (0 disconnected,
 * 1 connecting, 2 connected, 3 disconnecting, 4 failed).
 */
public class CloudView extends View {

    /**
     * Indexed by state in the same order as TEXTS, so setState must get a value from 0 to 4.
     */
    private static final int[] COLORS = {0xFF9E9E9E, 0xFFFFA000, 0xFF43A047, 0xFF1E88E5, 0xFFE53935};

    private static final String[] TEXTS = {"点击连接", "连接中", "已连接", "断开中", "连接失败"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int state;

    public CloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setContentDescription(TEXTS[0]);
    }

    public void setState(int state) {
        this.state = state;
        setContentDescription(TEXTS[state]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side, so the circle always fits: a 200×120 view gives r =
        // 60, centred at (100, 60).
        float r = Math.min(cx, cy);
        paint.setColor(COLORS[state]);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.WHITE);
        // Text size and baseline offset grow with r: r = 60 gives 15px text with its baseline 5px
        // below the centre.
        paint.setTextSize(r / 4);
        canvas.drawText(TEXTS[state], cx, cy + r / 12, paint);
    }
}
