/*
 * Title bar view that inflates its own layout into itself and looks up its child views by id on
 * each setter call.
 */
package com.jalrelor.turtlenew.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrelor.turtlenew.R;

/**
 * Title bar: left button, centred title and an optional right text or icon.
 */
public class CommonTopBar extends FrameLayout {

    /**
     * Only the two-argument constructor used for XML inflation exists.
     */
    public CommonTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_common_top_bar, this);
    }

    public void setTextCenter(String text) {
        ((TextView) findViewById(R.id.tv_title_center)).setText(text);
    }

    public void setShowImgLeft(boolean show) {
        // Hidden parts use INVISIBLE, not GONE, so they keep their space in the layout;
        // setShowRight does the same.
        findViewById(R.id.iv_title_left).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setImgLeft(@DrawableRes int resId) {
        ((ImageView) findViewById(R.id.iv_title_left)).setImageResource(resId);
    }

    public void setShowRight(boolean show) {
        findViewById(R.id.fl_title_right).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
