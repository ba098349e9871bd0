/*
 * Click listener that dismisses the ActionDialog it was built with, whatever view was clicked.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

class ActionDialogCancelListener implements View.OnClickListener {
    final ActionDialog dialog;

    ActionDialogCancelListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
