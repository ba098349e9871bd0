/*
 * Supplies LoadingBar's dialog through the DialogFactory hooks: onCreateDialog builds a
 * ProgressDialog, and setMessage later writes the text into it.
 */
package com.jalrelor.turtlenew.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.dyhdyh.widget.loading.factory.DialogFactory;

/**
 * The app's loading dialog for LoadingBar: a progress dialog showing the message.
 */
public class LoadingView implements DialogFactory {

    @Override
    public Dialog onCreateDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Touches outside the dialog do not dismiss it while loading runs.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void setMessage(Dialog dialog, CharSequence message) {
        ((ProgressDialog) dialog).setMessage(message);
    }
}
