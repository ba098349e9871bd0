/*
 * Builds the coupon-exchange dialog by hand in onCreateDialog, wiring a cancel button and an OK
 * button whose listener reads the code field and sends the exchange request. Back presses and taps
 * outside are both blocked, so the dialog stays open until code dismisses it, as ExchangeCallback
 * does after either reply.
 */
package com.jalrelor.turtlenew.module.coupon.exchange;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalrelor.turtlenew.R;

public class ExchangeCouponDialog extends DialogFragment implements DialogInterface.OnKeyListener {
  private String title = "";

  /**
   * The title travels in the fragment arguments, which the system keeps when it re-creates the
   * fragment, rather than through a constructor.
   */
  public static ExchangeCouponDialog newInstance(String title) {
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    ExchangeCouponDialog exchangeCouponDialog = new ExchangeCouponDialog();
    exchangeCouponDialog.setArguments(bundle);
    return exchangeCouponDialog;
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
    View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_coupon, null);
    rootView.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
    EditText editText = rootView.findViewById(R.id.et_add_coupon);
    rootView.findViewById(R.id.tv_ok).setOnClickListener(new ExchangeClickListener(this, editText));
    // The animation style is set on the window's attributes before the dialog is shown, so it
    // applies when the window appears and leaves.
    dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
    dialog.setContentView(rootView);
    dialog.setOnKeyListener(this);
    dialog.setCanceledOnTouchOutside(false);
    ButterKnife.bind(this, rootView);
    return dialog;
  }

  // Consumes the back key so the dialog cannot be dismissed with it.
  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    return keyCode == KeyEvent.KEYCODE_BACK;
  }
}
