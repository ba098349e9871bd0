/*
 * Dismisses the ReminderDialog from the account module when the view it is set on is clicked.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

import com.jalrelor.turtlenew.module.account.dialog.ReminderDialog;

class ReminderDialogDismissListener implements View.OnClickListener {
    final ReminderDialog dialog;

    ReminderDialogDismissListener(ReminderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
