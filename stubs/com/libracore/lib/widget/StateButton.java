// Stand-in for libracore's StateButton (not on Maven Central): a Button whose look follows its enabled/pressed state through its background.
package com.libracore.lib.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class StateButton extends AppCompatButton {

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
