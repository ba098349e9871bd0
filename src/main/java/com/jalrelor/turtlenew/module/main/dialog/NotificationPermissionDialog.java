/*
 * Fills title, content and two buttons from string resources; the enable and cancel buttons each
 * have their own listener class.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

import com.jalrelor.turtlenew.R;

/**
 * Asks the user to allow notifications and opens the system settings for it.
 */
public class NotificationPermissionDialog extends PopupDialog {

    public static NotificationPermissionDialog newInstance() {
        return new NotificationPermissionDialog();
    }

    @Override
    protected void initViews(View view) {
        setText(view, R.id.tv_popup_title, getString(R.string.home_notification_title), null);
        setText(view, R.id.tv_popup_content, getString(R.string.home_notification_content), null);
        // The enable button's action lives in NotificationEnableListener, not in this class.
        setText(view, R.id.tv_popup_ok, getString(R.string.home_notification_enable), new NotificationEnableListener(this));
        // Cancel goes to NotificationDismissListener instead of the dialog's own onClick.
        setText(view, R.id.tv_popup_cancel, getString(R.string.home_cancel), new NotificationDismissListener(this));
    }
}
