/*
 * Click listener for the ll_qq row of the share dialog, holding the ShareDialogFragment that
 * created it in onCreateDialog.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

class ShareQqListener implements View.OnClickListener {
    final ShareDialogFragment dialog;

    ShareQqListener(ShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    }
}
