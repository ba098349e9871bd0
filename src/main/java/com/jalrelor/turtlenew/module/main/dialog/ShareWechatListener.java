/*
 * Click listener for the ll_wechat row of the share dialog, holding the ShareDialogFragment that
 * created it.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

class ShareWechatListener implements View.OnClickListener {
    final ShareDialogFragment dialog;

    ShareWechatListener(ShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    }
}
