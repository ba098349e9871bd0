/*
 * A popup with a fixed title, the given text as its body, and an OK button.
 */
package com.jalrelor.turtlenew.module.account.dialog;

import android.os.Bundle;
import android.view.View;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.module.main.dialog.PopupDialog;

/**
 * Tells the user that the balance does not cover the given value.
 */
public class InsufficientFundsDialog extends PopupDialog {

    public static InsufficientFundsDialog newInstance(String value) {
        Bundle bundle = new Bundle();
        // The text travels in the arguments, so it survives when the fragment is recreated.
        bundle.putString("value", value);
        InsufficientFundsDialog dialog = new InsufficientFundsDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initViews(View view) {
        setText(view, R.id.tv_popup_title, getString(R.string.home_insufficient_funds), null);
        // The body shows the value exactly as passed, with no formatting.
        setText(view, R.id.tv_popup_content, getArguments().getString("value"), null);
        // Passes this dialog as the OK button's click listener, so PopupDialog's own handling
        // applies.
        setText(view, R.id.tv_popup_ok, getString(R.string.home_know), this);
    }
}
