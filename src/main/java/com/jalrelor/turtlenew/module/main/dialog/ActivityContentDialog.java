/*
 * Carries its text in the arguments Bundle under "key" and shows it above a single button labelled
 * from home_know.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.os.Bundle;
import android.view.View;

import com.jalrelor.turtlenew.R;

/**
 * Shows one text, such as the membership expiry notice.
 */
public class ActivityContentDialog extends PopupDialog {

    public static ActivityContentDialog newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("key", content);
        ActivityContentDialog dialog = new ActivityContentDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initViews(View view) {
        setText(view, R.id.tv_popup_content, getArguments().getString("key"), null);
        // Passing this routes the tap to PopupDialog.onClick, which dismisses.
        setText(view, R.id.tv_popup_ok, getString(R.string.home_know), this);
    }
}
