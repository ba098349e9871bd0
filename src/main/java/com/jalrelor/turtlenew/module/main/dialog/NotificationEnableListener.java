/*
 * On click, opens the system notification settings through NetworkUtil using the dialog's context,
 * then dismisses the NotificationPermissionDialog, so the context is taken while the dialog is
 * still showing.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

import com.jalrelor.turtlenew.util.NetworkUtil;

class NotificationEnableListener implements View.OnClickListener {
    final NotificationPermissionDialog dialog;

    NotificationEnableListener(NotificationPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NetworkUtil.openNotificationSettings(dialog.getContext());
        dialog.dismiss();
    }
}
