/*
 * Confirm action for an OkCancelDialog used by SpeedFragment: confirming opens the bind-email page
 * in the fragment's base activity.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.navigation.PageType;
import com.jalrelor.turtlenew.module.account.dialog.OkCancelDialog;

class SpeedBindEmailCallback implements OkCancelDialog.Callback {
    final SpeedFragment fragment;

    SpeedBindEmailCallback(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onConfirm() {
        Navigator.openPage(this.fragment.getBaseActivity(), PageType.BIND_EMAIL);
    }
}
