/*
 * Dismisses the given ReminderDialog when the view it is attached to, the dialog's close view, is
 * clicked.
 */
package com.jalrelor.turtlenew.module.account.dialog;

import android.view.View;

class TipCloseListener implements View.OnClickListener {

    final ReminderDialog dialog;

    TipCloseListener(ReminderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
