/*
 * Click listener that closes the FirstConnectDialog it holds; the clicked view itself is not used.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

class FirstConnectDismissListener implements View.OnClickListener {
    final FirstConnectDialog dialog;

    FirstConnectDismissListener(FirstConnectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
