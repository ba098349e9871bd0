/*
 * Click listener for the ll_wxcircle row of the share dialog, holding the ShareDialogFragment that
 * created it.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

class ShareWxCircleListener implements View.OnClickListener {
    final ShareDialogFragment dialog;

    ShareWxCircleListener(ShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    }
}
