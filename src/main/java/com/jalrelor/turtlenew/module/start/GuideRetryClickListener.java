/*
 * Dialog button handler that restarts the start init through AppSettings; the outcome arrives
 * again through the HomeInitCallback listeners, not here.
 */
package com.jalrelor.turtlenew.module.start;

import android.content.DialogInterface;

import com.jalrelor.turtlenew.manager.AppSettings;

class GuideRetryClickListener implements DialogInterface.OnClickListener {
    final GuideFragment fragment;

    GuideRetryClickListener(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppSettings.getInstance().startInit();
    }
}
