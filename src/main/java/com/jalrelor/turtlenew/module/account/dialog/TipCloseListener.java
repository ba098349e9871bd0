package com.jalrelor.turtlenew.module.account.dialog;

import android.view.View;

/**
 * Click handler for the close view. It calls the close listener, if any, and dismisses the dialog.
 */
class TipCloseListener implements View.OnClickListener {

    final ReminderDialog dialog;

    TipCloseListener(ReminderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.closeListener != null) {
            dialog.closeListener.onConfirm();
        }
        dialog.dismiss();
    }
}
