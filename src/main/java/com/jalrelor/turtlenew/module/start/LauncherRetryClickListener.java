/*
 * Dialog button handler that runs the start init again through AppSettings; the new result goes to
 * the HomeInitCallback listeners, not to this class.
 */
package com.jalrelor.turtlenew.module.start;

import android.content.DialogInterface;

import com.jalrelor.turtlenew.manager.AppSettings;

class LauncherRetryClickListener implements DialogInterface.OnClickListener {
    final LauncherFragment fragment;

    LauncherRetryClickListener(LauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppSettings.getInstance().startInit();
    }
}
