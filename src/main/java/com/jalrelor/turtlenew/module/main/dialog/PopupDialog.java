package com.jalrelor.turtlenew.module.main.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.jalrelor.turtlenew.R;

/**
 * The home screen's popups share one layout, dialog_popup; each shows only the views it fills.
 * Clicking a view whose listener is the dialog itself closes it.
 */
public abstract class PopupDialog extends DialogFragment implements View.OnClickListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_popup, null);
        initViews(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(view);
        return dialog;
    }

    protected abstract void initViews(View view);

    protected void setText(View view, int id, String text, View.OnClickListener listener) {
        TextView textView = view.findViewById(id);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
