package com.jalrelor.turtlenew.module.account.dialog;

import android.view.View;

/**
 * Click handler for the confirm button. It calls the ConfirmListener, if one is set, then
 * dismisses the dialog.
 */
class ConfirmClickListener implements View.OnClickListener {

    final ReminderDialog dialog;

    ConfirmClickListener(ReminderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onConfirm();
        }
        dialog.dismiss();
    }
}
