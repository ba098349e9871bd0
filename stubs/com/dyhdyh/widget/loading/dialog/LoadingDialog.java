// Stand-in for LoadingBar's LoadingDialog (not on Maven Central): one loading dialog at a time, built by a DialogFactory, closed by cancel().
package com.dyhdyh.widget.loading.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dyhdyh.widget.loading.factory.DialogFactory;

/**
 * A static field holds the last created dialog, so create() first dismisses any earlier one and
 * cancel() works without an instance.
 */
public class LoadingDialog {

    private static Dialog current;
    private final Context context;
    private final DialogFactory factory;
    private CharSequence message;
    private boolean cancelable = true;

    private LoadingDialog(Context context, DialogFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    public static LoadingDialog make(Context context, DialogFactory factory) {
        return new LoadingDialog(context, factory);
    }

    public LoadingDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public LoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public Dialog create() {
        cancel();
        Dialog dialog = factory.onCreateDialog(context);
        factory.setMessage(dialog, message);
        dialog.setCancelable(cancelable);
        current = dialog;
        return dialog;
    }

    public static void cancel() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
