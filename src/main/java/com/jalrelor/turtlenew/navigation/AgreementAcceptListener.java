/*
 * On consent it stores acceptance first, then sets up the SDKs, then posts the string "agreement"
 * on the default EventBus, so subscribers already find the consent stored.
 */
package com.jalrelor.turtlenew.navigation;

import com.jalrelor.turtlenew.base.BaseApplication;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.module.account.dialog.ReminderDialog;

import org.greenrobot.eventbus.EventBus;

class AgreementAcceptListener implements ReminderDialog.ConfirmListener {

    @Override
    public void onConfirm() {
        AppSettings.getInstance().setAgreementAccepted(true);
        BaseApplication.initSdks();
        EventBus.getDefault().post("agreement");
    }
}
