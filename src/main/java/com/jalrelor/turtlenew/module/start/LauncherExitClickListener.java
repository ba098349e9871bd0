/*
 * Dialog button handler for the launcher screen that ends it by finishing the hosting activity,
 * ignoring which button was pressed.
 */
package com.jalrelor.turtlenew.module.start;

import android.content.DialogInterface;

class LauncherExitClickListener implements DialogInterface.OnClickListener {
    final LauncherFragment fragment;

    LauncherExitClickListener(LauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().finish();
    }
}
