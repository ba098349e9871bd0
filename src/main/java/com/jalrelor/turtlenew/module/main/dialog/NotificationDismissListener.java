/*
 * Closes the NotificationPermissionDialog it was constructed with when the bound view is clicked,
 * with no other effect.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

class NotificationDismissListener implements View.OnClickListener {
    final NotificationPermissionDialog dialog;

    NotificationDismissListener(NotificationPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
