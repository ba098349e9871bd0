/*
 * Dismiss handler for an ActionDialog: any click on the bound view calls dismiss on the dialog
 * passed in.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

class ActionDialogDismissListener implements View.OnClickListener {
    final ActionDialog dialog;

    ActionDialogDismissListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
