package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Moves a title bar below the status bar.
 */
class ImmersionHelper {
    static void fitTitleBar(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }
}
