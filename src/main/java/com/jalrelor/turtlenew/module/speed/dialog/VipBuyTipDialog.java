/*
 * Shows a VIP purchase tip as a dialog that the user cannot dismiss. newInstance creates it with
 * empty arguments, and onCreateDialog inflates dialog_vip_buy_tip with a window animation and
 * gives iv_vip_buy a VipBuyClickListener that holds this fragment.
 */
package com.jalrelor.turtlenew.module.speed.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;

import com.jalrelor.turtlenew.R;

public class VipBuyTipDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    public static VipBuyTipDialog newInstance() {
        VipBuyTipDialog fragment = new VipBuyTipDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_vip_buy_tip, null);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;//添加动画
        dialog.setContentView(view);
        dialog.setOnKeyListener(this);

        // Outside taps are ignored and the back key is swallowed in onKey, so the dialog closes
        // only when code dismisses it.
        dialog.setCanceledOnTouchOutside(false);

        view.findViewById(R.id.iv_vip_buy).setOnClickListener(new VipBuyClickListener(this));

        return dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true for both the down and the up back event, consuming them; other keys return
        // false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

}
