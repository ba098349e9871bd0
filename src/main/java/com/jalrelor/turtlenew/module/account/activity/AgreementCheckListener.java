/*
 * Keeps the shared agreement flag in AppSettings in step with the check box it is attached to.
 * LoginActivity resets that flag to false before attaching it, and from then on each tick or
 * untick is written through.
 */
package com.jalrelor.turtlenew.module.account.activity;

import android.widget.CompoundButton;

import com.jalrelor.turtlenew.manager.AppSettings;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    AgreementCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.getInstance().setAgreementChecked(isChecked);
    }
}
