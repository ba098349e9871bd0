package com.jalrelor.turtlenew.navigation;

import android.app.Activity;

import com.jalrelor.turtlenew.module.account.dialog.ReminderDialog;

class AgreementRefuseListener implements ReminderDialog.ConfirmListener {
    final Activity activity;

    AgreementRefuseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}
