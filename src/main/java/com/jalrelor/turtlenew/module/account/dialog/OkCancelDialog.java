/*
 * A DialogFragment that takes its message from the arguments and builds its own Dialog from
 * dialog_ok_cancel.
 */
package com.jalrelor.turtlenew.module.account.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.jalrelor.turtlenew.R;

/**
 * Shows a message with OK and cancel. Both close the dialog; OK then calls the Callback.
 */
public class OkCancelDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Held in a field, not in the arguments, and set through setCallback.
     */
    private Callback callback;

    public static OkCancelDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString("message", message);
        OkCancelDialog fragment = new OkCancelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this, so the call can be chained after newInstance.
     */
    public OkCancelDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_ok_cancel, null);
        ((TextView) rootView.findViewById(R.id.tv_message)).setText(getArguments().getString("message"));
        rootView.findViewById(R.id.tv_ok).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The window animation is set on the window attributes before the content is attached.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(rootView);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first for either button, then calls back only for OK.
        dismiss();
        if (v.getId() == R.id.tv_ok && callback != null) {
            callback.onConfirm();
        }
    }

    public interface Callback {
        void onConfirm();
    }
}
