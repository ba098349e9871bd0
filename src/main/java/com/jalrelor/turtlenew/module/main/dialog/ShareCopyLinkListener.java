/*
 * Forwards a click to ShareDialogFragment.copyShareLink, which copies the share URL to the
 * clipboard and then closes the dialog.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

class ShareCopyLinkListener implements View.OnClickListener {
    final ShareDialogFragment dialog;

    ShareCopyLinkListener(ShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.copyShareLink();
    }
}
