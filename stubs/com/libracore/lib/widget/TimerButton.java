// Stand-in for libracore's TimerButton (not on Maven Central): a Button that, once started, is disabled and counts the seconds down, then comes back with its first text.
package com.libracore.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.jalrelor.turtlenew.R;

/**
 * startCountdown shows countTime plus the suffix, and a tick each second lowers it; with the
 * default 30 the text runs 30s down to 1s, then stop() re-enables the button.
 */
public class TimerButton extends AppCompatButton {

    private final String beforeText;
    private final String afterText;
    private final int countTime;
    private int remaining;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (--remaining > 0) {
                setText(remaining + afterText);
                postDelayed(this, 1000);
            } else {
                stop();
            }
        }
    };

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimerButton);
        String before = a.getString(R.styleable.TimerButton_beforeText);
        String after = a.getString(R.styleable.TimerButton_afterText);
        countTime = a.getInt(R.styleable.TimerButton_countTime, 30);
        a.recycle();
        beforeText = before != null ? before : "获取验证码";
        afterText = after != null ? after : "s";
        if (TextUtils.isEmpty(getText())) setText(beforeText);
    }

    public void startCountdown() {
        removeCallbacks(tick);
        remaining = countTime;
        setEnabled(false);
        setText(remaining + afterText);
        postDelayed(tick, 1000);
    }

    public void stop() {
        removeCallbacks(tick);
        setEnabled(true);
        setText(beforeText);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
