/*
 * Fixed text from string resources: a title, a body and one acknowledgement button; newInstance
 * takes no arguments.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

import com.jalrelor.turtlenew.R;

/**
 * Shown after the first successful connection.
 */
public class FirstConnectDialog extends PopupDialog {

    public static FirstConnectDialog newInstance() {
        return new FirstConnectDialog();
    }

    @Override
    protected void initViews(View view) {
        setText(view, R.id.tv_popup_title, getString(R.string.home_first_connect_title), null);
        setText(view, R.id.tv_popup_content, getString(R.string.home_first_connect_content), null);
        // The only button; its tap is handled by FirstConnectDismissListener rather than
        // PopupDialog.onClick.
        setText(view, R.id.tv_popup_ok, getString(R.string.home_know), new FirstConnectDismissListener(this));
    }
}
