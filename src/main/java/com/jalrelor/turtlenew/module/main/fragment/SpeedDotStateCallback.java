/*
 * Updates SpeedFragment's unread-message dot from a result callback. On code 0 it hides the dot if
 * UserManager reports the messages as read, and shows it otherwise.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.manager.UserManager;

class SpeedDotStateCallback implements ResultCallback {
    final SpeedFragment fragment;

    SpeedDotStateCallback(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onResult(int code, String msg) {
        // Any nonzero code leaves the dot as it was.
        if (code == 0) {
            if (UserManager.getInstance().isMessageRead()) {
                // INVISIBLE rather than GONE keeps the dot's layout space.
                this.fragment.mIvDot.setVisibility(View.INVISIBLE);
            } else {
                this.fragment.mIvDot.setVisibility(View.VISIBLE);
            }
        }
    }
}
