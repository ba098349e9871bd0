/*
 * On click, opens the target described by the dialog's expireBean through Navigator.jump, passing
 * its active flag, jump title and jump URL, then dismisses the dialog so it closes once navigation
 * has started.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

import com.jalrelor.turtlenew.navigation.Navigator;

class ExpireDialogJumpListener implements View.OnClickListener {
    final ExpireDialog dialog;

    ExpireDialogJumpListener(ExpireDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Navigator.jump(dialog.getActivity(), dialog.expireBean.getIsActive(),
                dialog.expireBean.getJumpTitle(), dialog.expireBean.getJumpUrl());
        dialog.dismiss();
    }
}
