/*
 * Cancel handler for ShareDialogFragment: a click dismisses the fragment it was constructed with.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

class ShareCancelListener implements View.OnClickListener {
    final ShareDialogFragment dialog;

    ShareCancelListener(ShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
