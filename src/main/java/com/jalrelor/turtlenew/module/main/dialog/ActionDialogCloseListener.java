/*
 * Closes the given ActionDialog when its view is clicked, by calling dismiss on the stored dialog
 * reference.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

class ActionDialogCloseListener implements View.OnClickListener {
    final ActionDialog dialog;

    ActionDialogCloseListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
