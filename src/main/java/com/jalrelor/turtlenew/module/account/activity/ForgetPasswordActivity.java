/*
 * Hosts the password reset screen. newIntent builds the explicit intent that starts it, and
 * getFirstFragment gives the base activity a new PwdResetFragment each time it is called.
 */
package com.jalrelor.turtlenew.module.account.activity;

import android.app.Activity;
import android.content.Intent;

import com.jalrelor.turtlenew.base.BaseCommonActivity;
import com.jalrelor.turtlenew.base.BaseFragment;
import com.jalrelor.turtlenew.module.account.fragment.PwdResetFragment;

public class ForgetPasswordActivity extends BaseCommonActivity {

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, ForgetPasswordActivity.class);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return PwdResetFragment.newInstance();
    }
}
