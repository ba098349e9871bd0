/*
 * Runs when a user-info request reports its result; only code 0 updates MineFragment, and any
 * other code is ignored.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.manager.UserManager;

/**
 * Refreshes MineFragment's user name and VIP time after a user-info request completes.
 */
class MineUserInfoCallback implements ResultCallback {
    final MineFragment fragment;

    MineUserInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, String msg) {
        if (code == 0) {
            String username = UserManager.getInstance().getUsername();
            // An empty or null username keeps whatever name is already shown.
            if (!ObjectUtils.isEmpty(username)) {
                fragment.mTvUserName.setText(username);
            }
            // Called whenever the code is 0, even if the name was not changed.
            fragment.refreshVipTime();
        }
    }
}
